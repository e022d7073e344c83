/*
 * Shows the member's home inside a web fragment: a native home built by HomeViewController in
 * scrollHome, with server pages loaded into the same WebView on top of it. downloadHome fetches
 * app/home, stores it per team id, and for athletes also fetches and stores the offline exercise
 * days before drawing; offline or on any error the copy stored for the team is drawn instead. The
 * WebView's visibility is the shared state that decides what is on screen: loadUrl shows it and
 * hides the home, showHome hides it, and onBackPressed walks page history before returning to the
 * home.
 */
package com.telvelix.treinus.fragment.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.telvelix.treinus.R;
import com.telvelix.treinus.WebviewActivity;
import com.telvelix.treinus.fragment.NavigationDrawerFragment;
import com.telvelix.treinus.fragment.webview.HomeViews.HomeViewController;
import com.telvelix.treinus.fragment.webview.HomeViews.SearchAthleteView;
import com.telvelix.treinus.objects.HomeObjects.HomeObject;
import com.telvelix.treinus.objects.HomeObjects.ResponseExercisesDays;
import com.telvelix.treinus.objects.LoginObject;
import com.telvelix.treinus.objects.PushNotification;
import com.telvelix.treinus.rest.APIClient;
import com.telvelix.treinus.rest.APIService;
import com.telvelix.treinus.utils.DateHelper;
import com.telvelix.treinus.utils.DialogHelper;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.View.DialogSuspended;
import com.telvelix.treinus.utils.Webservice;

import java.util.Date;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The member's home: app/home (cached per team) drawn by HomeViewController, the days kept for
 * offline browsing, and the server pages its links open in the same WebView.
 */
public class WebViewFragment extends BaseWebviewFragment {
    /** Set before a page that changes the home is opened: going back then downloads it again. */
    public boolean forceHomeUpdate = false;
    /**
     * layoutHome wraps the home; scrollHome is the container emptied and refilled on each draw.
     */
    private LinearLayout layoutHome, scrollHome;
    private View errorLayout;
    private LoginSettings loginSettings;

    public WebViewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewFrag = inflater.inflate(R.layout.fragment_webview, container, false);
        webView = (WebView) viewFrag.findViewById(R.id.webView);
        layoutHome = viewFrag.findViewById(R.id.layout_home);
        scrollHome = viewFrag.findViewById(R.id.scrollHome);
        errorLayout = viewFrag.findViewById(R.id.error_layout);
        // The toolbar belongs to the activity, so the activity must have inflated toolbar_info
        // before this view is created.
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar_info);
        loginSettings = new LoginSettings(getContext());
        // The retry button on the error layout sets the flag as well as downloading, so a Back
        // during the download still triggers a new one.
        viewFrag.findViewById(R.id.button).setOnClickListener(v -> {
            forceHomeUpdate = true;
            downloadHome();
        });
        // The download starts before a push's page is loaded; when it finishes, showHome sees the
        // visible WebView and leaves the page on screen.
        downloadHome();

        PushNotification push = getArguments() == null ? null : (PushNotification) getArguments().getSerializable("Push Notification");
        if (push != null && push.getDetails() != null) {
            if (push.getDetails().isShowDialog()) {
                DialogHelper.messageDialog(getActivity(), push.getDetails().getDialogText(), push.getDetails().getDialogTitle());
            }
            // A push without a URL is ignored by loadUrl, so only the dialog and native screen
            // apply.
            loadUrl(push.getDetails().getUrl(), null);
            if (push.getDetails().getIdNativeItem() != null) {
                // The native screen is started on top of whatever page or home this fragment
                // shows.
                NavigationDrawerFragment.openNative(getActivity(), push.getDetails().getIdNativeItem());
            }
        }
        return viewFrag;
    }

    /**
     * Downloads app/home and, for athletes, the days browsable offline; without a network, or when
     * the server fails, the copies stored for the team are shown.
     */
    public void downloadHome() {
        final LoginObject login = loginSettings.getSelectedLogin();
        if (login == null) {
            return;
        }
        final int team = login.getIdTeam();
        // Offline with nothing stored for the team, showHome gets null and shows the error layout.
        if (!Webservice.isNetworkAvailable(getContext())) {
            showHome(loginSettings.getHomeObject(team), true);
            return;
        }
        final APIService api = new APIClient(getContext()).getApiService();
        api.getHome().enqueue(new Callback<HomeObject>() {
            @Override
            public void onResponse(Call<HomeObject> call, Response<HomeObject> response) {
                final HomeObject home = response.body();
                if (!response.isSuccessful() || home == null) {
                    showHome(loginSettings.getHomeObject(team), true);
                    return;
                }
                // The flag is cleared only after a successful download; on any failure it stays
                // set and the next Back tries again.
                forceHomeUpdate = false;
                // Stored under the team id, so switching logins draws each team's own cached home.
                loginSettings.setHomeObject(home, team);
                loginSettings.setUserInfo(home.getUserInfo());
                loginSettings.setHomeLastCall(System.currentTimeMillis());
                // Non-athletes and homes without user info skip the offline days request.
                if (home.getUserInfo() == null || !home.getUserInfo().isAthlete()) {
                    showHome(home, true);
                    return;
                }
                api.getExercisesBrowseOffline().enqueue(new Callback<ResponseExercisesDays>() {
                    @Override
                    public void onResponse(Call<ResponseExercisesDays> call, Response<ResponseExercisesDays> response) {
                        // A failed days request keeps the days stored earlier; the home is drawn
                        // in either case.
                        if (response.isSuccessful() && response.body() != null) {
                            loginSettings.setExerciseDays(response.body(), team);
                        }
                        showHome(home, true);
                    }

                    @Override
                    public void onFailure(Call<ResponseExercisesDays> call, Throwable t) {
                        showHome(home, true);
                    }
                });
            }

            @Override
            public void onFailure(Call<HomeObject> call, Throwable t) {
                showHome(loginSettings.getHomeObject(team), true);
            }
        });
    }

    /** Draws the home; unless it is shown again on coming back from a page, it also shows the suspended-account dialog when due. */
    private void showHome(HomeObject home, boolean loaded) {
        // Network callbacks can arrive after the fragment is detached or the login is cleared;
        // both end the draw here.
        if (!isAdded() || loginSettings.getSelectedLogin() == null) {
            return;
        }
        if (loaded && webView.getVisibility() == View.VISIBLE) {
            // A page opened while the home downloaded (a push's) stays on screen; Back draws the stored home.
            return;
        }
        LoginObject login = loginSettings.getSelectedLogin();
        webView.setVisibility(View.GONE);
        // The home's own toolbar button (the notifications) replaces the last page's.
        toolbar.findViewById(R.id.toolbar_drawer_icon).setVisibility(View.GONE);
        // With no home at all only the error layout and its retry button are shown.
        errorLayout.setVisibility(home == null ? View.VISIBLE : View.GONE);
        layoutHome.setVisibility(home == null ? View.GONE : View.VISIBLE);
        if (getActivity() instanceof WebviewActivity) {
            ((WebviewActivity) getActivity()).setTitle(login.getTeamName());
            ((WebviewActivity) getActivity()).mContextDrawerFragment.setItems(null);
        }
        if (home == null) {
            return;
        }
        scrollHome.removeAllViews();
        // The offline days come from storage, so they are the ones saved by the last successful
        // days request for this team.
        new HomeViewController(getContext()).init(this, home, loginSettings.getExerciseDays(login.getIdTeam()), scrollHome);
        // Coaches, administrators and owners get an athlete search below the home's own views.
        if (home.getUserInfo() != null && (home.getUserInfo().isCoach() || home.getUserInfo().isAdministrator() || home.getUserInfo().isOwner())) {
            scrollHome.addView(new SearchAthleteView(getContext(), home.getUserInfo(), this));
        }
        // Only a drawing that follows a download can show it, and only when the stored last-shown
        // time is not today.
        if (loaded && home.getSuspended() != null && !DateHelper.checkIfDateDayIsSame(new Date(loginSettings.getLastShowSuspendedDialog()), new Date())) {
            new DialogSuspended(getActivity(), home.getSuspended(), this).show();
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> headers) {
        if (url == null || url.isEmpty()) {
            return;
        }
        // Hidden first so the page covers the whole view; the base method then shows the WebView.
        layoutHome.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        super.loadUrl(url, headers);
    }

    /**
     * A page goes back in its history, then back to the home (downloaded again when a page asked
     * for it); only the home itself lets the activity close.
     */
    @Override
    public boolean onBackPressed() {
        // The home itself is on screen, so the activity handles Back.
        if (webView.getVisibility() != View.VISIBLE) {
            return true;
        }
        if (!super.onBackPressed()) {
            return false;
        }
        // History is cleared so the next page opened from the home starts with nothing to go back
        // to.
        webView.clearHistory();
        webView.setVisibility(View.GONE);
        if (forceHomeUpdate) {
            downloadHome();
        } else {
            // Back draws the stored home without downloading and without the suspended-account
            // dialog.
            showHome(loginSettings.getHomeObject(loginSettings.getSelectedLogin().getIdTeam()), false);
        }
        return false;
    }
}
