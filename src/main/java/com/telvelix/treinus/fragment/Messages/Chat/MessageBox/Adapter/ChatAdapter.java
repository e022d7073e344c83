/*
 * getItemViewType chooses one of four row types by comparing the sender's id with the logged-in
 * user's id and by the rich-content flag. onCreateViewHolder inflates the matching layout into one
 * shared ViewHolder, and onBindViewHolder fills it. Sent holders get null name and profile views,
 * and that null tells binding to skip the sender details. The list is held by reference, so the
 * caller must notify the adapter after changing it.
 */
package com.telvelix.treinus.fragment.Messages.Chat.MessageBox.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvelix.treinus.databinding.ImageMessageReceivedBinding;
import com.telvelix.treinus.databinding.ImageMessageSentBinding;
import com.telvelix.treinus.databinding.ItemMessageReceivedBinding;
import com.telvelix.treinus.databinding.ItemMessageSentBinding;
import com.telvelix.treinus.fragment.Messages.Chat.MessageBox.Model.MessagesContent;
import com.telvelix.treinus.utils.DateHelper;
import com.telvelix.treinus.utils.ImageDownloader;
import com.telvelix.treinus.utils.LoginSettings;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * Rows of a chat, oldest first. A message whose sender is the logged-in user is a sent row, any
 * other a received row with the sender's name and photo; rich content shows its image.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

    /**
     * Each value selects one layout in onCreateViewHolder.
     */
    private static final int SENT = 0, RECEIVED = 1, IMAGE_SENT = 2, IMAGE_RECEIVED = 3;

    private ArrayList<MessagesContent> messagesContentList;
    private Activity context;
    /**
     * Read once in the constructor; a different logged-in user needs a new adapter.
     */
    private int idUser;

    public ChatAdapter(ArrayList<MessagesContent> messagesContentList, Activity context) {
        this.messagesContentList = messagesContentList;
        this.context = context;
        this.idUser = new LoginSettings(context).getSelectedLogin().getIdUser();
    }

    @Override
    public int getItemViewType(int position) {
        MessagesContent message = messagesContentList.get(position);
        // Every message must have a sender, since its id is read here.
        boolean sent = message.getSender().getId() == idUser;
        if (message.isHasRichContent()) {
            return sent ? IMAGE_SENT : IMAGE_RECEIVED;
        }
        return sent ? SENT : RECEIVED;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case SENT:
                ItemMessageSentBinding sent = ItemMessageSentBinding.inflate(inflater, parent, false);
                // Sent rows have no name or photo views.
                return new ViewHolder(sent.getRoot(), sent.textMessageBody, sent.textMessageTime, null, null);
            case IMAGE_SENT:
                ImageMessageSentBinding imageSent = ImageMessageSentBinding.inflate(inflater, parent, false);
                return new ViewHolder(imageSent.getRoot(), imageSent.textMessageBody, imageSent.textMessageTime, null, null);
            case IMAGE_RECEIVED:
                ImageMessageReceivedBinding imageReceived = ImageMessageReceivedBinding.inflate(inflater, parent, false);
                return new ViewHolder(imageReceived.getRoot(), imageReceived.textMessageBody, imageReceived.textMessageTime,
                        imageReceived.textMessageName, imageReceived.imageMessageProfile);
            // Covers RECEIVED.
            default:
                ItemMessageReceivedBinding received = ItemMessageReceivedBinding.inflate(inflater, parent, false);
                return new ViewHolder(received.getRoot(), received.textMessageBody, received.textMessageTime,
                        received.textMessageName, received.imageMessageProfile);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessagesContent message = messagesContentList.get(position);
        // Decides by the body's runtime class rather than the view type, so an image layout must
        // bind an ImageView as textMessageBody.
        if (holder.body instanceof ImageView) {
            ImageDownloader.imageDownload(context, message.getUrlRichContent(), (ImageView) holder.body, false, false);
        } else {
            ((TextView) holder.body).setText(message.getContent());
        }
        try {
            // If the server date fails to parse, the raw string is shown instead.
            holder.time.setText(DateHelper.serverFormatToatHHMM(message.getSentDate()));
        } catch (ParseException e) {
            holder.time.setText(message.getSentDate());
        }
        // Only received holders have a name view, so only they show the sender's name and photo.
        if (holder.name != null) {
            holder.name.setText(message.getSender().getName());
            ImageDownloader.imageDownload(context, message.getSender().getPictureURL(), holder.profile, true, false);
        }
    }

    @Override
    public int getItemCount() {
        return messagesContentList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View body;
        TextView time, name;
        ImageView profile;

        public ViewHolder(View itemView, View body, TextView time, TextView name, ImageView profile) {
            super(itemView);
            this.body = body;
            this.time = time;
            this.name = name;
            this.profile = profile;
        }
    }
}
