/*
 * Drives a two-step sign-up chooser. The step comes from a NewUserEnum intent extra, and the two
 * option rows change text, icon and action for each step. onCreate asks the presenter for the
 * sign-up URLs. When they arrive, createPages stores them and, for a known step, fills both rows
 * and attaches their click listeners. On step one, the first row reopens this activity on step two
 * and the second row opens the first URL; on step two, the first row opens the team search screen
 * and the second row opens the second URL in a Custom Tab.
 */
package com.telvelix.treinus.activity.NewUser;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.LightingColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.telvelix.treinus.R;
import com.telvelix.treinus.activity.NewUser.Search.NewUserSearchActivity;
import com.telvelix.treinus.objects.Url;
import com.telvelix.treinus.utils.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class NewUserActivity extends AppCompatActivity implements View.OnClickListener,NewUserContracts.View{



    private LinearLayout new_user_am_treinus, new_user_new_treinus;
    private ImageView new_user_img_am_treinus, new_user_new_img_treinus;
    private TextView new_user_txt_am_treinus, new_user_new_txt_treinus;
    private NewUserContracts.Presenter presenter;
    private List<Url> urls;
    /**
     * Package-private; created on the first showLoading and then reused.
     */
    Dialog dialog;
    private TextView titleView;
    /**
     * Stays null when the extra is missing. createPages then sets up neither row, and no row
     * listener is attached.
     */
    private NewUserEnum intentPages;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_user_treinus);


        ImageView iconBack = findViewById(R.id.icon);
        iconBack.setImageResource(R.drawable.back_icon);
        iconBack.setColorFilter(new LightingColorFilter(getResources().getColor(R.color.background_white), getResources().getColor(R.color.background_white)));
        iconBack.setOnClickListener(this);


        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        titleView = findViewById(R.id.title);
        new_user_am_treinus = findViewById(R.id.new_user_am_treinus);
        new_user_new_treinus = findViewById(R.id.new_user_new_treinus);

        new_user_img_am_treinus = findViewById(R.id.new_user_img_am_treinus);
        new_user_new_img_treinus = findViewById(R.id.new_user_new_img_treinus);

        new_user_txt_am_treinus = findViewById(R.id.new_user_txt_am_treinus);
        new_user_new_txt_treinus = findViewById(R.id.new_user_new_txt_treinus);


        urls = new ArrayList<>();

        presenter = new NewUserPresenter(this, this);
        // The response arrives through a callback after onCreate has returned, so intentPages
        // below is already set when createPages reads it.
        presenter.getUrls();


        if (getIntent() != null && getIntent().hasExtra("newUserPageOne")) {


            // The same extra key carries both steps; the enum value, not the key, picks the step.
            intentPages = (NewUserEnum) getIntent().getSerializableExtra("newUserPageOne");


        }


    }


    @Override
    public void createPages(List<Url> urls) {
        // URLs are appended to the list so that onClick can read them by position.
        this.urls.addAll(urls);

        if (intentPages == NewUserEnum.NEWUSERPAGEONE) {
            titleView.setText(getString(R.string.new_user_register));
            new_user_img_am_treinus.setImageDrawable(getResources().getDrawable(R.drawable.ico_new_user_athlete));
            new_user_txt_am_treinus.setText(getResources().getString(R.string.new_user_am_athlete));
            // Row listeners are attached only here, so taps do nothing until the URL request
            // succeeds. This keeps onClick from indexing an empty list.
            new_user_am_treinus.setOnClickListener(this);

            new_user_new_img_treinus.setImageDrawable(getResources().getDrawable(R.drawable.new_ico_plan_new_exercise));
            // Only step one tints this icon white; step two sets no colour filter.
            new_user_new_img_treinus.setColorFilter(getResources().getColor(R.color.background_white));
            new_user_new_txt_treinus.setText(getResources().getString(R.string.new_user_am_team));
            new_user_new_treinus.setOnClickListener(this);
        }else if(intentPages == NewUserEnum.NEWUSERPAGETWO){
            titleView.setText(getString(R.string.new_user_register));
            new_user_img_am_treinus.setImageDrawable(getResources().getDrawable(R.drawable.ico_new_user_search_team));
            new_user_txt_am_treinus.setText(getResources().getString(R.string.new_user_know_team));
            new_user_am_treinus.setOnClickListener(this);

            new_user_new_img_treinus.setImageDrawable(getResources().getDrawable(R.drawable.ico_new_user_search_for_team));
            new_user_new_txt_treinus.setText(getResources().getString(R.string.new_user_search_team));
            new_user_new_treinus.setOnClickListener(this);

        }


    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.new_user_am_treinus) {


            if (intentPages == NewUserEnum.NEWUSERPAGEONE) {
                Intent intent = new Intent(getApplicationContext(), NewUserActivity.class);
                // Starts a new instance of this activity on step two rather than changing the
                // current one, so going back returns to step one.
                intent.putExtra("newUserPageOne",NewUserEnum.NEWUSERPAGETWO);
                startActivity(intent);
            }else if (intentPages == NewUserEnum.NEWUSERPAGETWO){
                startActivity(new Intent(getApplicationContext(), NewUserSearchActivity.class));

            }

        } else if (id == R.id.new_user_new_treinus) {

            if (intentPages == NewUserEnum.NEWUSERPAGEONE) {
                // Step one uses the first URL and step two the second. Step two therefore needs
                // the response to hold at least two entries, while the interactor only guarantees
                // one.
                openUrl(urls.get(0).getUrl());
            }else if (intentPages == NewUserEnum.NEWUSERPAGETWO) {
                openUrl(urls.get(1).getUrl());
            }

        } else if (id == R.id.icon) {
            // Same back handling as the form screen: pop a fragment entry if there is one,
            // otherwise finish.
            FragmentManager fm = getSupportFragmentManager();
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStack();
            } else {
                finish();
            }
        }

    }

    public void openUrl(String url){

        Uri webpage = Uri.parse(url);

        // A null session builds a Custom Tab without a connected browser service. The toolbar
        // takes the app's primary colour, and closing the tab plays a slide animation.
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(null);
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.primary));
        builder.setExitAnimations(this, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(this, webpage);
    }

    public enum NewUserEnum {
        /**
         * Passed between activities as a Serializable extra.
         */
        NEWUSERPAGEONE,NEWUSERPAGETWO
    }

    @Override
    public void showLoading() {
        if (dialog == null) {
            dialog = DialogHelper.progressDialog(this);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showErrorMessage() {
        DialogHelper.messageDialog(NewUserActivity.this,getString(R.string.erro_inesperado),null);
    }
}
