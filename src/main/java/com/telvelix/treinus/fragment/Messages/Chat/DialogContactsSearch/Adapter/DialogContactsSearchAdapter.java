/*
 * Displays the filtered contact list of the conversation search in a RecyclerView and takes all of
 * its data from the presenter. The row count, and each row's name and picture, come from the
 * presenter's current filtered list. The presenter writes them into the ViewHolder, which acts as
 * its ViewAdapter, and the adapter then attaches a click handler that passes the row's
 * Conversation to the fragment's listener. The adapter keeps no list of its own, so rows change
 * only after the fragment calls notifyDataSetChanged.
 */
package com.telvelix.treinus.fragment.Messages.Chat.DialogContactsSearch.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvelix.treinus.databinding.PatternSearchDialogContactBinding;
import com.telvelix.treinus.fragment.Messages.Chat.DialogContactsSearch.MVP.DialogContactsSearchContracts;
import com.telvelix.treinus.fragment.Messages.Chat.Model.Conversation;
import com.telvelix.treinus.utils.ImageDownloader;

public class DialogContactsSearchAdapter extends RecyclerView.Adapter<DialogContactsSearchAdapter.ViewHolder> {

    /**
     * Source of the row count and row data; every position used here indexes the presenter's
     * filtered list.
     */
    private final DialogContactsSearchContracts.Presenter presenter;
    private final OnItemClickListener listener;
    /**
     * Used by setPicture as the context for image loading, so picture requests are tied to the
     * host activity.
     */
    private Activity context;

    public interface OnItemClickListener {
        void onItemClick(Conversation conversation);
    }

    /**
     * Implements ViewAdapter so the presenter can write name and picture straight into the row's
     * bound views without knowing the binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements DialogContactsSearchContracts.ViewAdapter {

        private final PatternSearchDialogContactBinding binding;

        public ViewHolder(PatternSearchDialogContactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Passes the clicked item's data to the listener
        public void bind(final Conversation conversationItem, final OnItemClickListener listener) {
            // Each bind replaces the earlier click listener, so a recycled row always reports the
            // Conversation of its latest position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(conversationItem);

                }
            });
        }

        @Override
        public void setName(String name) {
            binding.name.setText(name);
        }

        @Override
        public void setPicture(String url) {
            ImageDownloader.imageDownload(context,url, binding.avatar, true, false);
        }

    }

    public DialogContactsSearchAdapter(DialogContactsSearchContracts.Presenter presenter,
                                       Activity context, OnItemClickListener listener) {
        this.presenter = presenter;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DialogContactsSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        PatternSearchDialogContactBinding binding =
                PatternSearchDialogContactBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The row's text and picture are filled first, then the click handler is bound to the same
        // position's Conversation, so what is shown and what is clicked come from the same list
        // entry.
        presenter.onBindRepositoryRowViewAtPosition(position, holder);
        holder.bind(presenter.getConversationForAdapter(position), listener);
    }

    @Override
    public int getItemCount() {
        return presenter.getAdapterRowCount();
    }
}
