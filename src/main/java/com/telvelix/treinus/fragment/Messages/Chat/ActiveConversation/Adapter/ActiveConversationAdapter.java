package com.telvelix.treinus.fragment.Messages.Chat.ActiveConversation.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.databinding.PatternDialogmessengerBinding;
import com.telvelix.treinus.fragment.Messages.Chat.ActiveConversation.MVP.ActiveConversationContracts;
import com.telvelix.treinus.fragment.Messages.Chat.Model.Conversation;
import com.telvelix.treinus.utils.DateHelper;
import com.telvelix.treinus.utils.ImageDownloader;

import java.text.ParseException;

/**
 * Holds no rows itself. The item count and every row's contents come from the presenter, so the
 * list shows whatever the presenter's list holds at bind time.
 */
public class ActiveConversationAdapter extends RecyclerView.Adapter<ActiveConversationAdapter.ViewHolder> {

    ActiveConversationContracts.Presenter presenter;

    private Activity context;
    private final OnItemClickListener listener;

    public ActiveConversationAdapter(ActiveConversationContracts.Presenter presenter, Activity context, OnItemClickListener listener) {
        this.presenter = presenter;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ActiveConversationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pattern_dialogmessenger, parent, false);
        return new ActiveConversationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ActiveConversationAdapter.ViewHolder holder, int position) {
        // The presenter fills the holder through the ViewAdapter setters first. Then the click
        // listener is bound to the conversation at the same position.
        presenter.onBindRepositoryRowViewAtPosition(position, holder);
        holder.bind(presenter.getConversationForAdapter(position),listener);
    }

    @Override
    public int getItemCount() {
        return presenter.getAdapterRowCount();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ActiveConversationContracts.ViewAdapter {
        //EQUIPADO COM VIEWBINDING
        private final PatternDialogmessengerBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = PatternDialogmessengerBinding.bind(itemView);
        }

        /**
         * A new click listener replaces the old one on every bind, so a recycled row always opens
         * the conversation it currently shows.
         */
        public void bind(final Conversation conversation,final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(conversation);
                }
            });


        }

        @Override
        public void setName(String name) {
            binding.name.setText(name);
        }

        @Override
        public void setPicture(String pictureUrl) {
            // Loads with the activity passed to the adapter, not the parent view's context.
            ImageDownloader.imageDownload(context, pictureUrl, binding.avatar, true, false);
        }

        @Override
        public void setLastMessage(String lastMessage) {
            binding.lastMessage.setText(lastMessage);
        }

        @Override
        public void setLastMessageDate(String date) {
            // If the date fails to parse, the error is only printed and the date view keeps its
            // previous text.
            try {
                binding.dateLastMessage.setText(DateHelper.convertToFriendlyDate(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void setUnreadMessagesCount(int count) {
            // The badge is only ever made visible here. The presenter calls this only when the
            // count is above zero.
            showMessageCount();
            binding.unreadMessageCount.setText(String.valueOf(count));
        }

        private void showMessageCount() {
            binding.unreadMessageCount.setVisibility(View.VISIBLE);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Conversation conversation);
    }
}
