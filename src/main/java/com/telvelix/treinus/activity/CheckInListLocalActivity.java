/*
 * Shows a list of check-in locations passed in through the Intent, or a placeholder layout when
 * none was given. The header icon works as a back button: it pops a fragment if there is one,
 * otherwise it closes the activity.
 */
package com.telvelix.treinus.activity;

import android.content.Context;
import android.graphics.LightingColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.telvelix.treinus.R;
import com.telvelix.treinus.adapter.CheckInListLocalAdapter;
import com.telvelix.treinus.objects.LocalCheckInResponse;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class CheckInListLocalActivity extends AppCompatActivity implements View.OnClickListener{

    private ListView listView;
    private CheckInListLocalAdapter adapter;
    private LocalCheckInResponse localCheckInResponse;
    private LinearLayout noAvailableLocalsLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_list_local);

        ImageView ic = findViewById(R.id.icon);
        ic.setImageResource(R.drawable.back_icon);
        // LightingColorFilter with the same colour as multiplier and offset tints the back icon
        // toward the white background colour.
        ic.setColorFilter(new LightingColorFilter(getResources().getColor(R.color.background_white), getResources().getColor(R.color.background_white)));
        ic.setOnClickListener(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        TextView title = (TextView) findViewById(R.id.title);
        title.setText(getString(R.string.local_checkin));

        listView = findViewById(R.id.listView);

        // The list is filled only when the serialized "localExerciseCheckin" extra is present. Its
        // getLocals() result is handed straight to the adapter.
        if (getIntent() != null && getIntent().hasExtra("localExerciseCheckin")) {
            this.localCheckInResponse = (LocalCheckInResponse) getIntent().getSerializableExtra("localExerciseCheckin");

            this.adapter = new CheckInListLocalAdapter(localCheckInResponse.getLocals(), CheckInListLocalActivity.this);

            this.listView.setAdapter(adapter);
        } else {
            // Without the extra, the list is hidden and the "no locals" layout is shown instead.
            listView.setVisibility(View.GONE);

            noAvailableLocalsLayout = findViewById(R.id.no_available_locals_layout);
            noAvailableLocalsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the context with ViewPump lets its interceptors, such as a font interceptor,
        // act on inflated views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.icon) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Back-stack fragments are popped one at a time; finish runs only when the stack is
            // empty.
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();

            } else {

                finish();

            }
        }

    }
}
