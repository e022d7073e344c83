/*
 * Feeds a fixed-header table (BaseTableAdapter) with one row per lap and one scrolling column per
 * header item after the first. Row -1 is the header row and column -1 the fixed first column.
 * getItemViewType sorts each cell into one of four types, and getView sends it to a matching
 * builder that reuses convertView when one is given. Header and body cells both read their lists
 * shifted by one, so column c shows header item c+1 and lap attribute c+1. Widths and heights are
 * fixed dp values converted to pixels with the screen density.
 */
package com.telvelix.treinus.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.fragment.DetailExercise.TableFixHeaders.adapters.BaseTableAdapter;
import com.telvelix.treinus.objects.ExerciseDoneDetail.ExerciseDoneDetailHeaderItems;
import com.telvelix.treinus.objects.ExerciseDoneDetail.ExerciseDoneDetailLaps;
import com.telvelix.treinus.objects.ExerciseDoneDetail.ExerciseDoneDetailLapsAttributes;

import java.util.List;

/**
 * Adapter to the feedBack Data screen
 */
public class DetailExerciseLapsAdapter extends BaseTableAdapter {

    private final List<ExerciseDoneDetailLaps> lapsAttributes;
    private final List<ExerciseDoneDetailHeaderItems> headerItems;
    private Activity activity;
    private final float density;

    public DetailExerciseLapsAdapter(Activity activity,
                                     List<ExerciseDoneDetailHeaderItems> headerItems,
                                     List<ExerciseDoneDetailLaps> lapsAttributes) {
        this.activity = activity;
        this.lapsAttributes = lapsAttributes;
        this.headerItems = headerItems;
        // Screen density is read once and reused to turn dp sizes into pixels in getWidth and
        // getHeight.
        density = activity.getResources().getDisplayMetrics().density;
    }


    @Override
    public int getRowCount() {
        return lapsAttributes.size();
    }

    @Override
    public int getColumnCount() {
        // The first header item labels the fixed corner cell, so it is not counted: with 5 header
        // items the table has 4 scrolling columns, indexed 0 to 3.
        return headerItems.size() - 1;
    }


    @Override
    public View getView(int row, int column, View convertView, ViewGroup parent) {
        final int itemViewType = getItemViewType(row, column);
        switch (itemViewType) {
            case 0:
                return getFirstHeader(row, column, convertView, parent);
            case 1:
                return getHeader(row, column, convertView, parent);
            case 2:
                return getFirstBody(row, column, convertView, parent);
            case 3:
                return getBody(row, column, convertView, parent);
            default:
                throw new RuntimeException("");
        }
    }

    /**
     * Function to set the first header
     *
     * @param row
     * @param column
     * @param convertView
     * @param parent
     */
    private View getFirstHeader(int row, int column, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.pattern_feed_back_laps_datail_header, parent, false);
        }


        textView = (TextView) convertView.findViewById(android.R.id.text1);
        // The corner cell always shows header item 0, whatever row and column it is asked for.
        textView.setText(headerItems.get(0).getTitle());



        return convertView;
    }

    /**
     * Function to set the value of the header
     *
     * @param row
     * @param column
     * @param convertView
     * @param parent
     */
    private View getHeader(int row, int column, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.pattern_feed_back_laps_datail_header, parent, false);
        }


        textView = (TextView) convertView.findViewById(android.R.id.text1);

        // Scrolling header column c shows item c+1, so column 0 shows item 1 and the last column
        // shows the final item.
        textView.setText(headerItems.get(column + 1).getTitle());

        return convertView;
    }

    /**
     * Function to set first body column of the table
     *
     * @param row
     * @param column
     * @param convertView
     * @param parent
     */
    private View getFirstBody(int row, int column, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.pattern_feed_back_laps_datail_item, parent, false);
        }

        // The background is set on every bind because convertView may come from another row: odd
        // rows get default_light and even rows light, e.g. row 0 light and row 1 default_light.
        if (row % 2 == 1) {
            convertView.setBackgroundColor(activity.getResources().getColor(R.color.default_light));
        } else {
            convertView.setBackgroundColor(activity.getResources().getColor(R.color.light));
        }

        textView = (TextView) convertView.findViewById(android.R.id.text1);
        // The fixed column is requested with column -1, so column + 1 is 0 and it shows each lap's
        // first attribute.
        textView.setText(getDevice(row).getAttributes().get(column + 1).getText());

        return convertView;
    }

    /**
     * Function to set all body columns of the table
     *
     * @param row
     * @param column
     * @param convertView
     * @param parent
     */
    private View getBody(int row, int column, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.pattern_feed_back_laps_datail_item, parent, false);
        }

        if (row % 2 == 1) {
            convertView.setBackgroundColor(activity.getResources().getColor(R.color.default_light));
        } else {
            convertView.setBackgroundColor(activity.getResources().getColor(R.color.light));
        }
        textView = (TextView) convertView.findViewById(android.R.id.text1);
        // Scrolling column c shows attribute c+1, in line with header c+1, so each lap needs at
        // least as many attributes as there are header items.
        textView.setText(getDevice(row).getAttributes().get(column + 1).getText());

        return convertView;
    }



    /**
     * Function to set width of the body
     *
     * @param column
     * @return dip
     */
    @Override
    public int getWidth(int column) {
        if (column == -1) {
            // The fixed first column is 50 dp and every other column 100 dp; at density 2.0 that
            // gives 100 and 200 pixels.
            return Math.round(50 * density);
        }
        return Math.round(100 * density);
    }

    /**
     * Function to set height of the body
     *
     * @param row
     * @return dip
     */
    @Override
    public int getHeight(int row) {
        // Every row, the header row included, is 45 dp tall, which is 90 pixels at density 2.0.
        return Math.round(45 * density);
    }

    /**
     * Function to get the laps item of a row
     *
     * @param row
     * @return
     */
    private ExerciseDoneDetailLaps getDevice(int row) {
        // Only called for body rows, where row is 0 or more; the header row -1 never reaches the
        // list.
        return lapsAttributes.get(row);
    }

    /**
     * Function to distinct all views
     *
     * @param row
     * @param column
     */
    @Override
    public int getItemViewType(int row, int column) {
        // Type 0 is the corner cell (-1, -1), 1 a header cell, 2 a fixed first-column cell and 3 a
        // scrolling body cell; getView's switch relies on this numbering.
        if (row == -1 && column == -1) {
            return 0;
        } else if (row == -1) {
            return 1;
        } else if (column == -1) {
            return 2;
        }

        return 3;
    }
    @Override
    public int getViewTypeCount() {
        return 5;
    }
}
