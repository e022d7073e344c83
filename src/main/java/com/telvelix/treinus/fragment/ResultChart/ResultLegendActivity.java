/*
 * Shows the legend for the prediction chart, which is opened from ResultChart's info button.
 * Tapping the back icon finishes the activity and returns to the chart.
 */
package com.telvelix.treinus.fragment.ResultChart;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.telvelix.treinus.R;

public class ResultLegendActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.patten_chart_result_legend);

        ImageView iconBack = (ImageView) findViewById(R.id.iconBackLegend);
        iconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
