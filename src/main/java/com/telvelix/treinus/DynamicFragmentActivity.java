/*
 * Opens a single fragment chosen at runtime by class name and shows it with the action bar hidden.
 * onCreate resolves the name by reflection and hands the instance to changeFragment.
 * selectFragment performs the same swap but records it on the back stack.
 */
package com.telvelix.treinus;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Shows one fragment whose class name, relative to com.telvelix.treinus.fragment, comes from the
 * "Fragment" extra.
 */
public class DynamicFragmentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dynamic_fragment);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null)
            actionBar.hide();

        // Without the extra the container stays empty and nothing else is shown.
        if(this.getIntent() == null || !this.getIntent().hasExtra("Fragment"))
            return;

        String fragment = this.getIntent().getStringExtra("Fragment");

        try {
            // The fixed package prefix keeps lookups inside the app's fragment package, and
            // initialize=false leaves static initialization until the instance is created after
            // the type check.
            Class<?> selectedClass = Class.forName("com.telvelix.treinus.fragment." + fragment, false, getClassLoader());
            // A class that is not a Fragment is turned into ClassNotFoundException, so it lands in
            // the same catch path and nothing is shown.
            if(!Fragment.class.isAssignableFrom(selectedClass))
                throw new ClassNotFoundException(fragment);
            // newInstance needs an accessible no-argument constructor; otherwise
            // InstantiationException or IllegalAccessException is caught below and the screen
            // stays empty.
            Fragment targetFragment = (Fragment) selectedClass.newInstance();

            if(targetFragment != null)
                changeFragment(targetFragment);

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    public void changeFragment(Fragment fragment) {
        FragmentTransaction fT = getSupportFragmentManager().beginTransaction();
        fT.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fT.replace(R.id.container, fragment);
        fT.commit();
    }

    public void selectFragment(Fragment fragment) {
        FragmentTransaction fT = getSupportFragmentManager().beginTransaction();
        fT.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fT.addToBackStack("frag");
        fT.replace(R.id.container, fragment);
        fT.commit();
    }
}
