/*
 * List adapter over FeedbackAthlete entries that binds each row's photo, name, group and category.
 * Row views are inflated only when no recycled view is given and are cached in a holder tag.
 * Fields are bound only for athletes marked visible; for other athletes the view is returned
 * without being bound. Group and category sections are hidden first and shown only when their text
 * is present, so a recycled row does not keep a section from another athlete.
 */
package com.telvelix.treinus.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.fragment.FeedBack.Model.FeedbackAthlete;
import com.telvelix.treinus.utils.ImageDownloader;
import com.telvelix.treinus.utils.SystemSettings;

import java.util.List;

/**
 * Adapter to manage the FeedBack screen.
 */
public class FeedBackAthleteAdapter extends BaseAdapter {

    private Activity activity;
    private List<FeedbackAthlete> feedBackAthletes;

    public FeedBackAthleteAdapter(Activity activity, List<FeedbackAthlete> feedBackAthletes) {
        this.activity = activity;
        this.feedBackAthletes = feedBackAthletes;
    }

    @Override
    public int getCount() {
        return feedBackAthletes.size();
    }

    @Override
    public Object getItem(int position) {
        return feedBackAthletes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        FeedBackViewHolder holder = null;
        if (view == null) {


            holder = new FeedBackViewHolder();
            view = LayoutInflater.from(activity).inflate(R.layout.pattern_feed_back_group_athlete, viewGroup, false);

            holder.name_athlete = (TextView) view.findViewById(R.id.name_athlete);
            holder.name_group = (TextView) view.findViewById(R.id.name_group);
            holder.name_category = (TextView) view.findViewById(R.id.name_category);
            holder.expandable_view_exercise = (LinearLayout) view.findViewById(R.id.expandable_view_exercise);
            holder.pattern_group_exercise = (LinearLayout) view.findViewById(R.id.pattern_group_exercise);
            holder.layout_category = (LinearLayout) view.findViewById(R.id.layout_category);
            holder.layout_group = (LinearLayout) view.findViewById(R.id.layout_group);


            holder.photo_athlete = (ImageView) view.findViewById(R.id.photo_athlete);

            holder.expandable_icon = (ImageView) view.findViewById(R.id.expandable_icon);
            view.setTag(holder);
        } else {
            holder = (FeedBackViewHolder) view.getTag();
        }


        if (feedBackAthletes.get(i).isVisibleAthlete()) {

            // The photo is downloaded only for a non-empty URL; otherwise the image is cleared so
            // a recycled row does not keep another athlete's photo.
            if (!SystemSettings.isStringEmptyOrNull(feedBackAthletes.get(i).getProfilePhotoURL())) {
                ImageDownloader.imageDownload(activity, feedBackAthletes.get(i).getProfilePhotoURL(),
                        holder.photo_athlete, true, false);

            } else {
                holder.photo_athlete.setImageDrawable(null);
            }

            if (!SystemSettings.isStringEmptyOrNull(feedBackAthletes.get(i).getName()))
                holder.name_athlete.setText(feedBackAthletes.get(i).getName());
            else
                holder.name_athlete.setText("");


            // Hiding the section before the check means a row whose athlete has no group ends up
            // with the section gone even if the recycled view had it visible.
            holder.layout_group.setVisibility(View.GONE);
            if (!SystemSettings.isStringEmptyOrNull(feedBackAthletes.get(i).getGroupName())) {
                holder.name_group.setText(feedBackAthletes.get(i).getGroupName());
                holder.layout_group.setVisibility(View.VISIBLE);
            }

            holder.layout_category.setVisibility(View.GONE);
            if (!SystemSettings.isStringEmptyOrNull(feedBackAthletes.get(i).getCategoryName())) {
                holder.name_category.setText(feedBackAthletes.get(i).getCategoryName());
                holder.layout_category.setVisibility(View.VISIBLE);
            }

            if (!SystemSettings.isArrayEmptyOrNull((feedBackAthletes.get(i).getFeedbackExercises()))) {
                holder.pattern_group_exercise.removeAllViews();

            }
        }

        return view;
    }

    /**
     * Caches the row's views so each findViewById and cast runs once per inflated row.
     */
    private class FeedBackViewHolder {
        LinearLayout expandable_view_exercise;
        ImageView photo_athlete, expandable_icon;
        TextView name_athlete, name_group, name_category;
        LinearLayout pattern_group_exercise;
        LinearLayout layout_group, layout_category;
    }
}
