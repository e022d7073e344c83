/*
 * Shows the messages of one conversation and lets the user send new ones. It reads the
 * conversation name and id from its arguments, wires pull-to-refresh and the send button to the
 * presenter, sets the toolbar title, and then asks the presenter for messages. Each time the list
 * changes, the presenter calls setAdapter with the whole list, and it also drives the loading,
 * refresh, banner and error calls.
 */
package com.telvelix.treinus.fragment.Messages.Chat.MessageBox.MVP;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.databinding.FragmentChatBinding;
import com.telvelix.treinus.fragment.Messages.Chat.MessageBox.Adapter.ChatAdapter;
import com.telvelix.treinus.fragment.Messages.Chat.MessageBox.Model.MessagesContent;
import com.telvelix.treinus.utils.DialogHelper;

import java.util.ArrayList;

/**
 * A fragment representing a list of Items.
 */
public class ChatFragment extends Fragment implements  ChatContracts.View {

    private static final String ARG_COLUMN_COUNT = "column-count";

    private Dialog dialog;
    private ChatContracts.Presenter presenter;
    private String username;
    private int idDialog;
    private FragmentChatBinding binding;

    public ChatFragment() {
    }

    /**
     * Stores only a column count, so a fragment made this way has no conversation name or id and
     * gets the defaults read in onCreateView.
     */
    public static ChatFragment newInstance(int columnCount) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChatBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();

        // The banner starts hidden; within this class, only showNoNetworkBanner makes it visible.
        binding.noNetworkBanner.setVisibility(View.GONE);

        //Hide Upload Button
        binding.buttonOpenChannelChatUpload.setVisibility(View.GONE);

        Bundle bundle = this.getArguments();
        // Without arguments, username stays null and idDialog stays 0.
        if (bundle !=null ){
            // Read the dialog name and id
            username = bundle.getString("Extras", "Dialog Name error!");
            idDialog = bundle.getInt("extra_id", 0);
        }

        // These lambdas read the presenter field only when they are triggered, so assigning the
        // presenter later in this method is still in time for any user action.
        binding.swiperefresh.setOnRefreshListener(() ->
                presenter.refreshMessages()
        );

        binding.buttonOpenChannelChatSend.setOnClickListener(view ->
                presenter.post(binding.edittextChatMessage.getText().toString(), idDialog)
        );

        //Set Toolbar Title
        ((GenericActivity)getActivity()).setTitle(username);

        // Requesting chat messages
        presenter = new ChatPresenter(getActivity(), this);
        // Cached messages can come back synchronously from this call, so setAdapter may run before
        // onCreateView returns; binding is already assigned by then.
        presenter.requestMessages(idDialog);

        return root;
    }

    @Override
    public void setAdapter(ArrayList<MessagesContent> messagesContentList, boolean isReSync) {

        // A new adapter and layout manager are made on every call, so each update rebuilds the
        // whole list.
        ChatAdapter chatAdapter = new ChatAdapter(messagesContentList, getActivity());
        binding.recyclerOpenChannelChat.setLayoutManager(new LinearLayoutManager(getContext()));

        //Scroll to last position
        if (!isReSync){
            // On a normal load the list jumps to its newest message, so 30 messages scroll to
            // position 29; when older messages were added (isReSync), the position is left alone.
            binding.recyclerOpenChannelChat.scrollToPosition(messagesContentList.size() - 1);
        }

        binding.recyclerOpenChannelChat.setAdapter(chatAdapter);

    }

    @Override
    public void showLoading() {
        if (dialog==null) {
            dialog = DialogHelper.progressDialog(getActivity());
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        if (dialog!=null) {
            dialog.dismiss();
        }
    }

    @Override
    public void stopRefreshing() {
        binding.swiperefresh.setRefreshing(false);
    }

    @Override
    public void showNoNetworkBanner() {
        binding.noNetworkBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAlertError(String error) {
        DialogHelper.messageDialog(getActivity(), error, null);
    }

    @Override
    public void cleanEditTextAfterMessageSent() {
        binding.edittextChatMessage.setText("");
    }
}
