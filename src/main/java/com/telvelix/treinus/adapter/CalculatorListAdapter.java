/*
 * List adapter over a fixed array of CalculatorsEnum values, one row per entry. Rows are inflated
 * only when no recycled view is given, with their views cached in a holder tag. Each bind resolves
 * the entry's name resource, shows it uppercased, sets its icon tinted solid white and loads its
 * background image through Picasso. Positions double as ids.
 */
package com.telvelix.treinus.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.CalculatorsEnum;
import com.squareup.picasso.Picasso;

/**
 * This Class is to show the menu list of calculators
 */
public class CalculatorListAdapter extends BaseAdapter {

    Context context;
    CalculatorsEnum calculators[];

    public CalculatorListAdapter(Context context, CalculatorsEnum[] calculators) {
        this.context = context;
        this.calculators = calculators;
    }


    @Override
    public int getCount() {
        return calculators.length;
    }

    @Override
    public Object getItem(int i) {
        return calculators[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CalculatorListViewHolder holder = null;
        if (view == null) {
            LayoutInflater mInflater = LayoutInflater.from(context);
            view = mInflater.inflate(R.layout.pattern_item_calculator_list, viewGroup, false);
            holder = new CalculatorListViewHolder();
            holder.textView = view.findViewById(R.id.item_calculator_text);
            holder.imageView = view.findViewById(R.id.item_calculator_icon);
            holder.bgImageView = view.findViewById(R.id.item_calculator_bg_image);
            holder.colorLayout = view.findViewById(R.id.item_calculator_color_layout);
            view.setTag(holder);
        } else {

            holder =  (CalculatorListViewHolder) view.getTag();
        }

        // getName yields a string resource id, so the shown name follows the app's current locale;
        // toUpperCase without arguments uses the device's default locale.
        String calcName = context.getString(calculators[i].getName());

        holder.textView.setText(calcName.toUpperCase());
        holder.imageView.setImageResource(calculators[i].getIcon());
        holder.imageView.setColorFilter(new LightingColorFilter(Color.WHITE, Color.WHITE));
        // Calling into on a recycled ImageView makes Picasso drop any earlier request for that
        // view, so a previous row's background does not arrive late.
        Picasso.get().load(calculators[i].getBackground()).into(holder.bgImageView);

        return view;
    }

    /*class holder for listview*/
    private class CalculatorListViewHolder {
        TextView textView;
        ImageView imageView;
        ImageView bgImageView;
        LinearLayout colorLayout;
    }

}
