/*
 * Lists the current page's context items in a right-hand drawer. onCreateView builds the adapter
 * over the shared items list. setUp, which must come after it, stores the DrawerLayout and wires
 * the toolbar icon. setItems refills the list and sets both the lock mode and the icon visibility,
 * so it needs both onCreateView and setUp to have run first. A tap closes the drawer and sends the
 * item's url to the web view fragment in R.id.container.
 */
package com.telvelix.treinus.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.telvelix.treinus.R;
import com.telvelix.treinus.adapter.ContextMenuAdapter;
import com.telvelix.treinus.fragment.webview.BaseWebviewFragment;
import com.telvelix.treinus.objects.MenuContextItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Right drawer: the context items of the page on screen (its trsembeddedapp contextmenu). A tap
 * loads the item's url in the page's fragment. The toolbar's right icon opens it while there are
 * items.
 */
public class ContextDrawerFragment extends Fragment {
    private DrawerLayout drawerLayout;
    private View fragmentContainer;
    /**
     * The adapter holds this same instance, so setItems changes its contents rather than replacing
     * it.
     */
    private final List<MenuContextItem> items = new ArrayList<>();
    private ContextMenuAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_context_drawer, container, false);
        adapter = new ContextMenuAdapter(getContext(), items);
        ListView list = view.findViewById(R.id.list_navigation);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, v, position, id) -> {
            // Closes by the container view looked up in setUp.
            drawerLayout.closeDrawer(fragmentContainer);
            Fragment content = getActivity().getSupportFragmentManager().findFragmentById(R.id.container);
            // If the container holds any other kind of fragment, the tap only closes the drawer.
            if (content instanceof BaseWebviewFragment) {
                ((BaseWebviewFragment) content).loadUrl(items.get(position).getUrl(), null);
            }
        });
        return view;
    }

    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = getActivity().findViewById(fragmentId);
        View icon = getActivity().findViewById(R.id.icon_right);
        if (icon != null) {
            icon.setOnClickListener(v -> drawerLayout.openDrawer(Gravity.END));
        }
        // Starts with no items, so the drawer is locked and its icon hidden until a page supplies
        // items.
        setItems(null);
    }

    /** Replaces the items; with none the drawer is locked closed and its icon hidden. */
    public void setItems(List<MenuContextItem> contextItems) {
        items.clear();
        if (contextItems != null) {
            items.addAll(contextItems);
        }
        adapter.notifyDataSetChanged();
        // Applied to Gravity.END only, so a drawer on the other side keeps its own lock mode.
        drawerLayout.setDrawerLockMode(items.isEmpty() ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
        View icon = getActivity().findViewById(R.id.icon_right);
        if (icon != null) {
            icon.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
