/*
 * Binds a list of MenuActionItem entries to list rows, inflating the row layout only when no
 * recycled view is given and caching its subviews in a holder kept as the view's tag. Each getView
 * call then rebinds the title, the icon and the click listener from the item at that position, so
 * a recycled row takes on the new item's behaviour. Positions double as item ids.
 */
package com.telvelix.treinus.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.objects.MenuActionItem;

import java.util.List;

/**
 * This class is an adapter for list of context menu item on the action bar.A.K.A. TOOLBAR
 */
public class ActionMenuAdapter extends BaseAdapter {
    Context context;
    List<MenuActionItem> contextAction;

    public ActionMenuAdapter(Context context, List<MenuActionItem> contextAction) {
        this.context = context;
        this.contextAction = contextAction;
    }

    @Override
    public int getCount() {
        return contextAction.size();
    }

    @Override
    public Object getItem(int i) {
        return contextAction.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ActionViewHolder holder = null;
        if (view == null) {


            LayoutInflater mInflater = LayoutInflater.from(context);
            view = mInflater.inflate(R.layout.pattern_action_menu_item, viewGroup, false);
            holder = new ActionViewHolder();
            holder.textView = view.findViewById(R.id.text);
            holder.imageView = view.findViewById(R.id.icon);
            holder.iconLayout = view.findViewById(R.id.icon_layout);

            // The cast requires the layout to give the icon container a GradientDrawable
            // background; it is tinted only at inflation because recycled rows keep the color.
            GradientDrawable bgShowcase = (GradientDrawable) holder.iconLayout.getBackground();
            bgShowcase.setColor(Color.parseColor("#1cabff"));
            view.setTag(holder);
        } else {

            holder = (ActionViewHolder) view.getTag();
        }

        // When the item has no listener, the listener and clickable flag are cleared so a recycled
        // row does not keep the action of the item it showed before.
        if (contextAction.get(i).getClickListener() != null)
            view.setOnClickListener(contextAction.get(i).getClickListener());
        else {
            view.setOnClickListener(null);
            view.setClickable(false);
        }

        holder.textView.setText(contextAction.get(i).getTitle());
        holder.imageView.setImageResource(contextAction.get(i).getImage());
        // Multiplying by white and adding white pushes every color channel to full while keeping
        // alpha, so the icon is drawn as a solid white shape.
        holder.imageView.setColorFilter(new LightingColorFilter(Color.WHITE, Color.WHITE));



        return view;
    }

    /**
     * Caches the row's subviews so findViewById runs once per inflated row instead of on every
     * bind.
     */
    private class ActionViewHolder {

        TextView textView;
        ImageView imageView;
        RelativeLayout iconLayout;
    }
}
