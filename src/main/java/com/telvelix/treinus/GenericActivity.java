/*
 * Builds a fragment by reflection from a fully qualified name in the "Fragment" extra, optionally
 * gives it the "Extras" bundle as arguments, and shows it under a custom toolbar. The toolbar's
 * title text doubles as screen state: setTitle shows the right info icon for the imc and icq
 * titles, and both onClick and closeFragment branch on the current title. Fragments added with
 * selectFragment go on the back stack, which closeFragment pops before it finishes the activity.
 * Fonts come from Calligraphy through ViewPump, plus an explicit typeface on the title.
 */
package com.telvelix.treinus;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.LightingColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvelix.treinus.fragment.FeedBack.FiltersFeedBackFragment;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class GenericActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate and again by setToolbarBackground; hideToolbar and closeFragment
     * dereference it, so they must run only after onCreate.
     */
    public Toolbar toolbar;
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_top_bar_left_icon);

        // Sets OpenSans-Regular as the default font for text views inflated through the context
        // wrapped in attachBaseContext.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/OpenSans-Regular.ttf")
                                .build()))
                .build());

        toolbar = findViewById(R.id.toolbar_info);

        TextView titleView = findViewById(R.id.title);
        // The title gets its own condensed typeface in place of the default font.
        titleView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/din-condensed-bold.ttf"));

        // A missing name, or one outside the fragment package, leaves the container empty.
        String fragmentName = getIntent().getExtras() != null ? getIntent().getStringExtra("Fragment") : null;
        // Only fully qualified names under the app's fragment package are loaded; callers pass
        // getCanonicalName(), as with FiltersFeedBackFragment below.
        if(fragmentName != null && fragmentName.startsWith("com.telvelix.treinus.fragment.")) {
            try {
                Class<?> selectedClass = Class.forName(fragmentName, false, getClassLoader());
                // Classes that are not Fragments are routed into the ClassNotFoundException
                // handler, so nothing is shown.
                if(!Fragment.class.isAssignableFrom(selectedClass))
                    throw new ClassNotFoundException(fragmentName);
                Fragment targetFragment = (Fragment) selectedClass.newInstance();

                // Arguments are set before changeFragment commits, while the fragment is not yet
                // added.
                if(getIntent().hasExtra("Extras")) {
                    targetFragment.setArguments(getIntent().getBundleExtra("Extras"));
                }

                changeFragment(targetFragment);

            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        ImageView img = (ImageView) findViewById(R.id.icon);
        img.setImageResource(R.drawable.back_icon);
        img.setColorFilter(new LightingColorFilter(getResources().getColor(R.color.background_white), getResources().getColor(R.color.background_white)));
        img.setOnClickListener(this);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null)
            actionBar.hide();
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon:
                TextView title = findViewById(R.id.title);
                Resources resources = getResources();

                String titleStr = title.getText().toString();
                String resourceStr = resources.getString(R.string.feed_back_simple);
                String resourceFiltersStr = resources.getString(R.string.filter_name);

                // Back behaviour depends on the visible title. On the feedback screen it opens the
                // filters screen in a new GenericActivity marked firstCall. On the filters screen
                // of such a firstCall activity it opens WebviewActivity. On a filters screen
                // without firstCall, and on every other title, it acts as plain back through
                // closeFragment.
                if(titleStr.equals(resourceStr) || titleStr.equals(resourceFiltersStr)) {
                    if(getIntent().hasExtra("firstCall") && getIntent().getExtras().getBoolean("firstCall") && titleStr.equals(resourceFiltersStr)){
                        Intent intent = new Intent(this, WebviewActivity.class);
                        startActivity(intent);

                    } else {
                        if(titleStr.equals(resourceFiltersStr)){
                            closeFragment();

                        } else {
                            Intent intent = new Intent(this, GenericActivity.class);
                            // This flag makes the next back press from the new filters screen open
                            // WebviewActivity instead of closing the screen.
                            intent.putExtra("firstCall", true);
                            // The canonical name is fully qualified, so it passes the package
                            // check in onCreate.
                            intent.putExtra("Fragment", FiltersFeedBackFragment.class.getCanonicalName());
                            startActivity(intent);
                        }
                    }

                } else {
                    closeFragment();
                }
                break;
        }
    }

    /**
     * Replaces the container content without recording history, so back from it finishes the
     * activity unless earlier back stack entries exist.
     */
    public void changeFragment(Fragment fragment) {
        FragmentTransaction fT = getSupportFragmentManager().beginTransaction();
        fT.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fT.replace(R.id.container, fragment);
        fT.commit();
    }

    public void selectFragment(Fragment fragment) {

        if(fragment.getArguments() != null) {

            fragment.getArguments().putString("imc", fragment.getArguments().getString("imc"));
            fragment.getArguments().putString("imcRage", fragment.getArguments().getString("imcRage"));
            fragment.getArguments().putString("icq", fragment.getArguments().getString("icq"));
            fragment.getArguments().putString("icqRage", fragment.getArguments().getString("icqRage"));
        }

        FragmentTransaction fT = getSupportFragmentManager().beginTransaction();
        fT.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragment.setArguments(fragment.getArguments());
        // Unlike changeFragment, this transaction goes on the back stack, so closeFragment pops
        // back to the previous fragment.
        fT.addToBackStack("frag");
        fT.replace(R.id.container, fragment);
        fT.commit();
    }

    public void setTitle(String title) {
        TextView titleView = findViewById(R.id.title);
        titleView.setText(title);

        // The right info icon is shown only for the imc and icq titles, and any other title hides
        // it; for example, setTitle with the imc string makes it visible with new_ico_info.
        if(title.equals(getResources().getString(R.string.imc)) || title.equals(getResources().getString(R.string.icq))) {
            setIcon(getResources().getDrawable(R.drawable.new_ico_info));
        } else {
            ((ImageView)findViewById(R.id.icon_right)).setVisibility(View.GONE);
        }
    }

    private void setIcon(Drawable icon) {
        ImageView iconView = findViewById(R.id.icon_right);
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageDrawable(icon);
    }

    public void hideToolbar()
    {
        toolbar.setVisibility(View.GONE);
    }


    public void closeFragment(){

        TextView txtQuestion = toolbar.findViewById(R.id.title);

        // While the title still reads imc or icq, the right icon is made visible again and tinted
        // primary before navigating back.
        if(txtQuestion.getText().equals(getResources().getString(R.string.imc)) || txtQuestion.getText().equals(getResources().getString(R.string.icq))) {
            ImageView iconToolbarRight = findViewById(R.id.icon_right);
            iconToolbarRight.setColorFilter(getResources().getColor(R.color.primary));
            iconToolbarRight.setVisibility(View.VISIBLE);

        }

        FragmentManager fm = getSupportFragmentManager();
        // Each call pops one selectFragment entry; with an empty back stack the activity finishes.
        if(fm.getBackStackEntryCount() > 0)
            fm.popBackStack();
        else
            finish();
    }

    /**
     * Overrides the platform method so the color goes to the custom title view.
     */
    @Override
    public void setTitleColor(int color) {
        TextView titleView = findViewById(R.id.title);
        titleView.setTextColor(color);
    }

    public void setToolbarBackground(int color){
        // Looks the toolbar up again and stores it in the field before coloring it.
        toolbar = findViewById(R.id.toolbar_info);
        toolbar.setBackgroundColor(color);
    }

    public void setIconColor(int backgroundColor, int filterColor)
    {
        // Colors the left back icon: backgroundColor fills behind it, and filterColor replaces the
        // white lighting filter set in onCreate.
        ImageView img = (ImageView) findViewById(R.id.icon);
        img.setBackgroundColor(backgroundColor);
        img.setColorFilter(filterColor);
    }
}
