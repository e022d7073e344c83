/*
 * Renders rows of team logo and name from the list instance it is given, reading that list on
 * every call. Changes the caller makes to the list appear after notifyDataSetChanged. Recycled
 * rows keep their view lookups in a holder stored as the row's tag.
 */
package com.telvelix.treinus.activity.NewUser.Search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.objects.Team;
import com.telvelix.treinus.utils.ImageDownloader;

import java.util.List;

public class NewUserSearchAdapter extends BaseAdapter {

    private List<Team> listTeams;
    private Context context;

    public NewUserSearchAdapter(List<Team> listTeams, Context context) {
        this.listTeams = listTeams;
        this.context = context;
    }

    @Override
    public int getCount() {
        return listTeams.size();
    }

    @Override
    public Object getItem(int position) {
        return listTeams.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it is not stable when the list is refiltered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewUserSearchViewHolder holder;

        // A row is inflated only when there is no recycled view. Otherwise the cached holder skips
        // the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pattern_item_new_user_search, parent, false);
            holder = new NewUserSearchViewHolder();

            holder.img_team_new_user = (ImageView) convertView.findViewById(R.id.img_team_new_user);
            holder.name_team_new_user = (TextView) convertView.findViewById(R.id.name_team_new_user);
            convertView.setTag(holder);
        } else {
            holder = (NewUserSearchViewHolder) convertView.getTag();
        }

        // The logo URL is set as the image's tag before the download starts, which records on a
        // reused view which team it now shows.
        holder.img_team_new_user.setTag(listTeams.get(position).getLogoURL());

        ImageDownloader.imageDownload(context, listTeams.get(position).getLogoURL(), holder.img_team_new_user, false,false);

        holder.name_team_new_user.setText(listTeams.get(position).getName());

        return convertView;
    }

    private class NewUserSearchViewHolder {

        ImageView img_team_new_user;
        TextView name_team_new_user;
    }
}
