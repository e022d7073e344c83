/*
 * Turns a list of FormTemplate into rows for a list view, with the position used as the row id.
 * getView reuses a recycled row through its binding and fills it with the form's name and
 * description. Every bind sets a new click listener on the button that captures the current form,
 * so a recycled row always opens the link of the form it shows. The link opens in a Custom Tab
 * using the app's primary colour.
 */
package com.telvelix.treinus.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.telvelix.treinus.R;
import com.telvelix.treinus.databinding.PatternItemNewUserFormTeamBinding;
import com.telvelix.treinus.objects.FormTemplate;

import java.util.List;

/**
 * A team's sign-up forms: title, description and a button that opens the form's link in a Custom Tab.
 */
public class NewUserFormAdapter extends BaseAdapter {

    private List<FormTemplate> forms;
    private Activity activity;

    public NewUserFormAdapter(List<FormTemplate> forms, Activity activity) {
        this.forms = forms;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return forms.size();
    }

    @Override
    public Object getItem(int position) {
        return forms.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Forms have no id of their own here, so the row position stands in as the id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        PatternItemNewUserFormTeamBinding binding = view == null
                ? PatternItemNewUserFormTeamBinding.inflate(activity.getLayoutInflater(), parent, false)
                : PatternItemNewUserFormTeamBinding.bind(view);
        final FormTemplate form = forms.get(position);
        binding.newUserFormTitle.setText(form.getName());
        binding.newUserFormDescription.setText(form.getDescription());
        // The listener is replaced on every bind; if it were kept, a reused row would open the
        // previous form's URL.
        binding.newUserButtonForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null argument builds the tab without a Custom Tabs session.
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(null);
                builder.setToolbarColor(ContextCompat.getColor(activity, R.color.primary));
                // Sets the animations used when the user leaves the tab.
                builder.setExitAnimations(activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                builder.build().launchUrl(activity, Uri.parse(form.getUrl()));
            }
        });
        return binding.getRoot();
    }
}
