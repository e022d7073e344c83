/*
 * Hosts the calculator screens in one container under a custom top bar whose left icon acts as
 * back. Fragments are swapped either with changeFragment, which keeps no history, or with
 * selectFragment, which records the change on the back stack. The back icon pops that stack one
 * entry per tap and closes the activity once it is empty.
 */
package com.telvelix.treinus;

import android.graphics.LightingColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvelix.treinus.fragment.Calculator.ListCalculatorFragment;

public class CalculatorActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_top_bar_left_icon);

        // Runs only on a fresh start; after recreation the fragment manager restores the fragment
        // already in the container, and replacing it again would discard that instance and its
        // state.
        if(savedInstanceState == null)
            changeFragment(new ListCalculatorFragment());

        // The argument is a String, so this resolves to the setTitle(String) overload below, which
        // writes the custom title view rather than the activity's own title.
        setTitle(getString(R.string.calculators));

        ImageView img = (ImageView) findViewById(R.id.icon);
        img.setImageResource(R.drawable.back_icon);
        // Multiplier and additive are the same color, and adding white saturates every RGB
        // channel, so a white background_white paints the whole icon white while keeping its
        // alpha.
        img.setColorFilter(new LightingColorFilter(getResources().getColor(R.color.background_white), getResources().getColor(R.color.background_white)));
        img.setOnClickListener(this);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null)
            actionBar.hide();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon:
                FragmentManager fm = getSupportFragmentManager();
                // Each tap undoes one entry pushed by selectFragment; with none left the activity
                // finishes.
                if(fm.getBackStackEntryCount() > 0)
                    fm.popBackStack();
                else
                    finish();
                break;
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
        // Recording the transaction is what lets the back icon in onClick return to the previous
        // fragment.
        fT.addToBackStack("frag");
        fT.replace(R.id.container, fragment);
        fT.commit();
    }

    public void setTitle(String title) {
        TextView titleView = findViewById(R.id.title);
        titleView.setText(title);
    }
}
