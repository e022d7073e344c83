/*
 * Builds the side drawer: a header with the selected login's user name and profile photo, and a
 * list of menu entries. On creation it shows the menu stored in LoginSettings at once, then
 * requests app/menu and, on success, stores the new menu and redraws the list in place. A tapped
 * entry either starts a native screen through openNative and nativeScreen, or its URL goes to the
 * BaseWebviewFragment in the activity's container. openNative is static, so callers without a
 * drawer can use it; its logoff key clears the stored login and restarts at HomeActivity.
 */
package com.telvelix.treinus.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.fragment.webview.BaseWebviewFragment;
import com.telvelix.treinus.objects.Menu;
import com.telvelix.treinus.objects.MenuItems;
import com.telvelix.treinus.rest.APIClient;
import com.telvelix.treinus.utils.ImageDownloader;
import com.telvelix.treinus.utils.LoginSettings;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Left drawer: the profile header and the team's menu (stored at login, refreshed from app/menu).
 * Items with a "native://key" Url open the app's own screens; the others load in the home's WebView.
 */
public class NavigationDrawerFragment extends Fragment {
    /**
     * Most recently created drawer, kept so the static reloadProfilePic can reach it; set in
     * onCreateView and cleared in onDestroyView.
     */
    private static NavigationDrawerFragment current;
    private DrawerLayout drawerLayout;
    private View fragmentContainer;
    private ImageView imagePerfil;
    private ArrayAdapter<MenuItems> adapter;
    /**
     * Backing list of the adapter: showMenu changes it in place and then notifies, so the adapter
     * is never replaced.
     */
    private final List<MenuItems> items = new ArrayList<>();
    private LoginSettings loginSettings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        current = this;
        loginSettings = new LoginSettings(getContext());
        imagePerfil = view.findViewById(R.id.image_perfil);
        if (loginSettings.getSelectedLogin() != null) {
            ((TextView) view.findViewById(R.id.text_name_perfil)).setText(loginSettings.getSelectedLogin().getUserName());
        }
        // Without a stored menu or header the tap does nothing.
        view.findViewById(R.id.text_edit_perfil).setOnClickListener(v -> {
            Menu menu = loginSettings.getMenu();
            if (menu != null && menu.getHeader() != null) {
                openUrl(menu.getHeader().getUrlProfile());
            }
        });
        // The row layout's text view is named so the base adapter can inflate rows; getView then
        // sets the item's name over the text the base class wrote.
        adapter = new ArrayAdapter<MenuItems>(getContext(), R.layout.pattern_side_menu_item, R.id.textView2, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ((TextView) row.findViewById(R.id.textView2)).setText(getItem(position).getName());
                // The icon is requested again on each bind, including recycled rows.
                ImageDownloader.imageDownload(getContext(), getItem(position).getImagePath(), (ImageView) row.findViewById(R.id.imageView), false, false);
                return row;
            }
        };
        ListView list = view.findViewById(R.id.list_navigation);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, v, position, id) -> {
            // drawerLayout stays null until setUp is called; taps still open the item.
            if (drawerLayout != null) {
                drawerLayout.closeDrawer(fragmentContainer);
            }
            openItem(items.get(position));
        });
        // The stored menu fills the list first, so the drawer is not empty while app/menu is in
        // flight; a successful download then replaces it.
        showMenu(loginSettings.getMenu());
        downloadMenu();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only cleared when still this instance, so a newer drawer created before this one is
        // destroyed stays registered.
        if (current == this) {
            current = null;
        }
    }

    /**
     * Ties the drawer to its layout; the toolbar's left icon opens it.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        // Needs an attached activity; fragmentContainer is the view closeDrawer is given on item
        // taps.
        this.fragmentContainer = getActivity().findViewById(fragmentId);
        View icon = getActivity().findViewById(R.id.icon);
        if (icon != null) {
            icon.setOnClickListener(v -> drawerLayout.openDrawer(Gravity.START));
        }
    }

    /**
     * Downloads the menu again, so a changed profile photo (its URL carries a version) shows.
     */
    public static void reloadProfilePic() {
        // isAdded keeps a drawer whose view is gone from starting a request that uses its context.
        if (current != null && current.isAdded()) {
            current.downloadMenu();
        }
    }

    private void downloadMenu() {
        if (loginSettings.getSelectedLogin() == null) {
            return;
        }
        new APIClient(getContext()).getApiService().getMenu().enqueue(new Callback<Menu>() {
            @Override
            public void onResponse(Call<Menu> call, Response<Menu> response) {
                // A failed or empty response, like onFailure, leaves both the stored menu and the
                // list as they were.
                if (response.isSuccessful() && response.body() != null) {
                    loginSettings.setMenu(response.body());
                    loginSettings.setMenuLastUpdate(System.currentTimeMillis());
                    // The menu is stored even when the fragment has since been removed; the list
                    // is redrawn only while it is added.
                    if (isAdded()) {
                        showMenu(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<Menu> call, Throwable t) {
            }
        });
    }

    private void showMenu(Menu menu) {
        if (menu == null) {
            return;
        }
        // A menu whose items are null empties the list rather than keeping the old entries.
        items.clear();
        if (menu.getItems() != null) {
            items.addAll(menu.getItems());
        }
        adapter.notifyDataSetChanged();
        if (menu.getHeader() != null) {
            ImageDownloader.imageDownload(getContext(), menu.getHeader().getUrlProfilePhoto(), imagePerfil, true, false);
        }
    }

    private void openItem(MenuItems item) {
        // A missing Url becomes "", which goes to openUrl and is dropped by the web fragment's
        // empty check.
        String url = item.getUrl() == null ? "" : item.getUrl();
        if (url.startsWith("native://")) {
            openNative(getActivity(), url.substring("native://".length()));
        } else {
            openUrl(url);
        }
    }

    /** Opens the native screen a menu key (or a push's IdNativeItem) names; "logoff" ends the session. */
    public static void openNative(FragmentActivity activity, String key) {
        // key must be non-null; it is compared before any lookup.
        if (key.equals("logoff")) {
            logoff(activity);
            return;
        }
        String target = nativeScreen(key);
        // Unknown keys open nothing.
        if (target == null) {
            return;
        }
        Intent intent = new Intent();
        // The package prefix chooses the route: fragment classes travel by name in the "Fragment"
        // extra of GenericActivity, anything else is started as an activity class.
        if (target.startsWith("com.telvelix.treinus.fragment.")) {
            intent.setClass(activity, GenericActivity.class);
            intent.putExtra("Fragment", target);
        } else {
            intent.setClassName(activity, target);
        }
        activity.startActivity(intent);
    }

    /** Class of the native screen a menu key names: fragments open in GenericActivity. */
    static String nativeScreen(String key) {
        switch (key) {
            case "feedback": return "com.telvelix.treinus.fragment.FeedBack.FeedBackFragment";
            case "messages": return "com.telvelix.treinus.fragment.Messages.Chat.ActiveConversation.MVP.ActiveConversationFragment";
            case "checkin": return "com.telvelix.treinus.fragment.Checkin.CheckInFragment";
            case "localexercises": return "com.telvelix.treinus.fragment.LocalExercises.LocalExercisesFragment";
            case "mycoaches": return "com.telvelix.treinus.fragment.MyCoaches.MyCoachesFragment";
            case "calculators": return "com.telvelix.treinus.fragment.Calculator.ListCalculatorFragment";
            case "support": return "com.telvelix.treinus.fragment.SupportTicket.SupportTicketFragment";
            case "about": return "com.telvelix.treinus.fragment.Settings.SettingsFragment";
            case "changepassword": return "com.telvelix.treinus.activity.ChangePasswordActivity";
            case "changephoto": return "com.telvelix.treinus.activity.ChangeProfilePhotoActivity";
            default: return null;
        }
    }

    private void openUrl(String url) {
        // When the container does not hold a BaseWebviewFragment the URL is not loaded anywhere.
        Fragment content = getActivity().getSupportFragmentManager().findFragmentById(R.id.container);
        if (content instanceof BaseWebviewFragment) {
            ((BaseWebviewFragment) content).loadUrl(url, null);
        }
    }

    /**
     * Ends the session on the server (with the device token), forgets the stored login and goes
     * back to the landing screen.
     */
    private static void logoff(final FragmentActivity activity) {
        final LoginSettings loginSettings = new LoginSettings(activity);
        new APIClient(activity).getApiService().deleteLogOff(loginSettings.getDeviceId()).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Leaving on both success and failure ends the local session even when the server
                // cannot be reached.
                leave(activity, loginSettings);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                leave(activity, loginSettings);
            }
        });
    }

    private static void leave(FragmentActivity activity, LoginSettings loginSettings) {
        // The device id is read before the clear and written back, so it survives the logoff.
        String deviceId = loginSettings.getDeviceId();
        loginSettings.clearLoginSettings();
        loginSettings.setDeviceId(deviceId);
        Intent intent = new Intent().setClassName(activity, "com.telvelix.treinus.HomeActivity");
        // NEW_TASK with CLEAR_TASK drops every screen of the old session, so Back cannot return to
        // them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
