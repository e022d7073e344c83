/*
 * Binds a list of support ticket items to rows of a ListView. getView inflates a row only once and
 * keeps its views in a ViewHolder stored as the row's tag, so recycled rows skip the lookups. Each
 * call then resets and refills the icon, title and description from the item at that position. The
 * list is held by reference, so changes to it appear after notifyDataSetChanged.
 */
package com.telvelix.treinus.fragment.SupportTicket.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.databinding.PatternItemSupportTicketBinding;
import com.telvelix.treinus.objects.SupportTicketItem;
import com.telvelix.treinus.utils.SystemSettings;

import java.util.List;

public class SupportTicketAdapter extends BaseAdapter {

    private List<SupportTicketItem> listTicket;
    private Context context;


    public SupportTicketAdapter(List<SupportTicketItem> listTicket, Context context) {
        this.listTicket = listTicket;
        this.context = context;
    }


    @Override
    public int getCount() {
        return listTicket.size();
    }

    @Override
    public Object getItem(int position) {
        return listTicket.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        View view;

        if (convertView == null) {
            PatternItemSupportTicketBinding viewBinding = PatternItemSupportTicketBinding.inflate(LayoutInflater.from(context), parent, false);

            viewHolder = new ViewHolder(viewBinding);
            view = viewBinding.getRoot();
            view.setTag(viewHolder);
        } else {
            // Recycled rows all come from the branch above, so their tag is always a ViewHolder.
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        SupportTicketItem item = listTicket.get(position);

        // Clearing first means a recycled row does not keep the previous item's icon when this
        // item has no URL, or a URL that matches no keyword.
        viewHolder.imgSupportTicket.setImageDrawable(null);

        if (item.getImageUrl() != null) {
            viewHolder.imgSupportTicket.setTag(item.getImageUrl());
            // The icon comes from the first keyword the URL contains, tested in this order; a URL
            // containing both "coach" and "admin" gets the coach icon.
            if (item.getImageUrl().contains("coach")) {
                viewHolder.imgSupportTicket.setImageResource(R.drawable.ico_my_coach);
            } else if(item.getImageUrl().contains("admin")) {
                viewHolder.imgSupportTicket.setImageResource(R.drawable.ico_team_admin);
            } else if(item.getImageUrl().contains("treinus")){
                viewHolder.imgSupportTicket.setImageResource(R.drawable.ico_support);
            }
        }

        // Null or empty names and descriptions are set to "" explicitly, so recycled rows drop
        // their old text.
        if (!SystemSettings.isStringEmptyOrNull(item.getName())) {
            viewHolder.titleSupportTicket.setText(item.getName());
        } else {
            viewHolder.titleSupportTicket.setText("");
        }
        if (!SystemSettings.isStringEmptyOrNull(item.getDescription())) {
            viewHolder.descriptionSupportTicket.setText(item.getDescription());
        } else {
            viewHolder.descriptionSupportTicket.setText("");
        }

        return view;
    }

    public static class ViewHolder {
        ImageView imgSupportTicket;
        TextView titleSupportTicket, descriptionSupportTicket;

        public ViewHolder(PatternItemSupportTicketBinding viewBinding) {
            this.imgSupportTicket = viewBinding.imgSupportTicket;
            this.titleSupportTicket = viewBinding.titleSupportTicket;
            this.descriptionSupportTicket = viewBinding.descriptionSupportTicket;
        }
    }
}
