/*
 * RecyclerView adapter that shows one row per LoginObject, with the user's name, the team name and
 * a team image whose path LoginSettings looks up by team id. Picasso loads the image when a path
 * exists; otherwise any pending load on the recycled ImageView is cancelled and the image cleared,
 * so a late result cannot land on a row now showing another user. Each position reached for the
 * first time while scrolling forward plays a one-time scale-in animation, tracked by lastPosition.
 */
package com.telvelix.treinus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.objects.LoginObject;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.SystemSettings;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The type Advising list adapter.
 */
public class AdvisingListAdapter extends RecyclerView.Adapter<AdvisingListAdapter.AdvisingListHolder> {

    private List<LoginObject> mList;
    private Context context;
    private LoginSettings loginSettings;

    public AdvisingListAdapter(List<LoginObject> mList, Context context) {
        this.mList = mList;
        this.context = context;
        // Built once from the context and reused on every bind to resolve team image paths.
        loginSettings = new LoginSettings(this.context);

    }

    @Override
    public AdvisingListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pattern_simple_text_item, parent, false);
        return new AdvisingListHolder(v);
    }

    @Override
    public void onBindViewHolder(AdvisingListHolder holder, int position) {



        LoginObject loginObject = mList.get(position);

        String teamImgPath = loginSettings.getTeamImgPath(loginObject.getIdTeam());
        if (!SystemSettings.isStringEmptyOrNull(teamImgPath))
            Picasso.get().load(teamImgPath).into(holder.imageView_team);
        else {
            Picasso.get().cancelRequest(holder.imageView_team);
            holder.imageView_team.setImageDrawable(null);
        }

        holder.viewUserName.setText(loginObject.getUserName());
        holder.viewTeamName.setText(loginObject.getTeamName());
        holder.viewStatus.setText(loginObject.getUserName());

        setAnimation(holder.view, position);


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    //add to the Holder all the views of the item layout
    static class AdvisingListHolder extends RecyclerView.ViewHolder {
        LinearLayout view;
        TextView viewUserName;
        TextView viewTeamName;
        TextView viewStatus;
        ImageView imageView_team;

        AdvisingListHolder(View itemView) {
            super(itemView);
            // The cast requires the root of pattern_simple_text_item to be a LinearLayout, since
            // the whole item view is the one that gets animated.
            view = (LinearLayout) itemView;
            viewUserName = itemView.findViewById(R.id.text1);
            viewTeamName = itemView.findViewById(R.id.title);
            viewStatus = itemView.findViewById(R.id.subtitle);
            imageView_team = itemView.findViewById(R.id.imageView_team_image);


        }
    }

    /**
     * Highest position animated so far; starting at -1 lets position 0 animate, and rows at or
     * below this value are not animated again when scrolled back into view.
     */
    private int lastPosition = -1;

    //add a scale animation to each newly shown item
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            // Grows the view from zero to full size on both axes around its center (pivot 0.5 of
            // its own size) over 600 ms, and fillAfter keeps the final full-size state after the
            // animation ends.
            ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setFillAfter(true);

            anim.setDuration(600);
            viewToAnimate.startAnimation(anim);
            lastPosition = position;
        }
    }
}
