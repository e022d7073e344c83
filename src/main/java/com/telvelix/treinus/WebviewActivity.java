/*
 * Hosts the app's web content, two drawers and a fragment container, and asks for permission to
 * post notifications. onCreate picks a WebviewGenericFragment when the intent carries an "Extras"
 * bundle. Otherwise it picks a WebViewFragment, given any "Push Notification" extra from the
 * messaging service. changeFragment swaps the container without history. selectFragment records a
 * back-stack entry, and closeFragment pops that entry or ends the activity. The back key is
 * offered first to the fragment chosen in onCreate.
 */
package com.telvelix.treinus;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvelix.treinus.fragment.ContextDrawerFragment;
import com.telvelix.treinus.fragment.NavigationDrawerFragment;
import com.telvelix.treinus.fragment.webview.BaseWebviewFragment;
import com.telvelix.treinus.fragment.webview.WebViewFragment;
import com.telvelix.treinus.fragment.webview.WebviewGenericFragment;

public class WebviewActivity extends AppCompatActivity {
    private static final int NOTIFICATION_PERMISSION_REQUEST_CODE = 99;
    public ContextDrawerFragment mContextDrawerFragment;
    public NavigationDrawerFragment mNavigationDrawerFragment;
    /**
     * Set only in onCreate; fragments shown later through selectFragment or changeFragment do not
     * update it, so back-key handling keeps asking this one.
     */
    Fragment frag = null;
    
    
    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * before the STARTED state; the grant result is ignored.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {});

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);

        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.hide();
        }

        // Both drawer fragments are declared in the layout and need setUp with their drawer layout
        // before use.
        mContextDrawerFragment = (ContextDrawerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.context_drawer);

        mContextDrawerFragment.setUp(
                R.id.context_drawer,
                (DrawerLayout) findViewById(R.id.drawer_layout2));

        mNavigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.navigation_drawer);

        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mNavigationDrawerFragment.setUp(R.id.navigation_drawer, mDrawerLayout);

        // Content opened with an "Extras" bundle keeps the navigation drawer locked closed.
        if (getIntent() != null && getIntent().hasExtra("Extras")) {
            frag = new WebviewGenericFragment();
            Bundle bundle = getIntent().getBundleExtra("Extras");
            frag.setArguments(bundle);
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            frag = new WebViewFragment();
            if (getIntent() != null && getIntent().getExtras() != null
                    && getIntent().getExtras().containsKey("Push Notification")) {

                // Only the push payload is copied into the fragment's arguments; other intent
                // extras are not passed on.
                Bundle bundle = new Bundle();
                bundle.putSerializable("Push Notification",
                        getIntent().getExtras().getSerializable("Push Notification"));
                frag.setArguments(bundle);
            }
        }
        changeFragment(frag);
        requestNotificationPermission();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Replaces without a back-stack entry, so back cannot return to the previous fragment.
     */
    public void changeFragment(Fragment f) {
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        t.replace(R.id.container, f);
        t.commit();
    }

    public void selectFragment(Fragment f) {
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        t.addToBackStack("frag");
        t.replace(R.id.container, f);
        t.commit();
    }

    /**
     * With nothing on the back stack, closing the fragment ends the activity.
     */
    public void closeFragment() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean check = false;
            try {
                // The fragment returns true to let the default back handling run, or false when it
                // handled back itself, in which case the key is consumed here.
                if (frag instanceof BaseWebviewFragment) {
                    check = ((BaseWebviewFragment) frag).onBackPressed();
                }
            } catch (Exception e) {
                return super.onKeyDown(keyCode, event);
            }
            if (check) {
                return super.onKeyDown(keyCode, event);
            } else {
                return false;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * A String argument resolves to this overload, not Activity.setTitle(CharSequence); the layout
     * must contain R.id.title.
     */
    public void setTitle(String title) {
        TextView tvTitle = (TextView) findViewById(R.id.title);
        tvTitle.setText(title);
    }
    
    private void requestNotificationPermission() {
        // POST_NOTIFICATIONS exists only from Android 13; earlier versions need no runtime
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) 
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }
}
