/*
 * Shows the comment text of a LocalExercise passed in through the Intent, under a "comments"
 * header with a back icon.
 */
package com.telvelix.treinus.activity;

import android.graphics.LightingColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.telvelix.treinus.R;
import com.telvelix.treinus.objects.LocalExercise;

public class TextViewActivity extends AppCompatActivity implements View.OnClickListener{

    private LocalExercise localExercise;
    private TextView text_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_view);

        ImageView ic = findViewById(R.id.icon);
        ic.setImageResource(R.drawable.back_icon);
        ic.setColorFilter(new LightingColorFilter(getResources().getColor(R.color.background_white), getResources().getColor(R.color.background_white)));
        ic.setOnClickListener(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        TextView title = (TextView) findViewById(R.id.title);
        title.setText(getString(R.string.comments));

        text_view = (TextView) findViewById(R.id.text_view);

        // Callers must pass the "localExerciseConst" extra, because the next line reads the
        // comment from localExercise without a null check.
        if (getIntent() != null && getIntent().hasExtra("localExerciseConst")) {
            this.localExercise = (LocalExercise) getIntent().getSerializableExtra("localExerciseConst");
        }
        text_view.setText(localExercise.getComment());
    }

    @Override
    public void onClick(View view) {
        // The back icon pops one fragment if any is stacked; otherwise it closes the activity.
        if (view.getId() == R.id.icon) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();

            } else {

                finish();

            }
        }

    }
}
