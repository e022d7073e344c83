/*
 * Screen for starting a chat: it fetches the user's conversations, shows them in a searchable list
 * and opens the chat for the one tapped. On view creation it builds the presenter, sets the title
 * and requests the conversations. The presenter shows a loading dialog and, once data arrives,
 * calls setAdapterDialogContactsSearch, so the RecyclerView has no adapter until the first fetch
 * succeeds. Each text change reruns the presenter's filter, which ends in notifyAdapterOfChange.
 */
package com.telvelix.treinus.fragment.Messages.Chat.DialogContactsSearch.MVP;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.databinding.FragmentPatternDialogContactsSearchBinding;
import com.telvelix.treinus.fragment.Messages.Chat.DialogContactsSearch.Adapter.DialogContactsSearchAdapter;
import com.telvelix.treinus.fragment.Messages.Chat.MessageBox.MVP.ChatFragment;
import com.telvelix.treinus.fragment.Messages.Chat.Model.Conversation;
import com.telvelix.treinus.utils.DialogHelper;

/**
 * A fragment representing a list of Items.
 */
public class DialogContactsSearchFragment extends Fragment implements DialogContactsSearchContracts.View {

    private FragmentPatternDialogContactsSearchBinding binding;
    private DialogContactsSearchAdapter dialogContactsSearchAdapter;
    private Dialog dialog;
    private DialogContactsSearchContracts.Presenter presenter;

    public DialogContactsSearchFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPatternDialogContactsSearchBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();

        // The presenter receives the activity as its Context, which the interactor later uses to
        // build the API client.
        presenter = new DialogContactsSearchPresenter(getActivity(), this);

        // Set Title
        ((GenericActivity)getActivity()).setTitle(getString(R.string.new_chat));

        // Requesting Online Chat Rooms
        presenter.getConversations();

        binding.searchNewContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Search item for each charSequence changed
                presenter.searchItem(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return root;
    }

    @Override
    public void showLoading() {
        // The progress dialog is created once and reused, so repeated showLoading calls do not
        // stack dialogs.
        if (dialog==null) {
            dialog = DialogHelper.progressDialog(getActivity());
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // Guards the case where hideLoading is reached before any showLoading.
        if (dialog!=null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showAlertError(String error) {
        // After showing the message the fragment closes itself, so a failed fetch sends the user
        // back instead of leaving an empty list on screen.
        DialogHelper.messageDialog(getActivity(), error, null);
        ((GenericActivity)getActivity()).closeFragment();
    }

    @Override
    public void setAdapterDialogContactsSearch() {
        binding.recyclerViewContacts.setLayoutManager(new LinearLayoutManager(getContext()));
        // Runs on each successful fetch. The click listener fills the Bundle keys that
        // ChatFragment reads back: "Extras" for the conversation name and "extra_id" for its id.
        dialogContactsSearchAdapter = new DialogContactsSearchAdapter(presenter, getActivity(),
                new DialogContactsSearchAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(Conversation conversationElement) {
            Bundle bundle=new Bundle();
            bundle.putString("Extras",conversationElement.getName());
            bundle.putInt("extra_id",conversationElement.getId());
            ChatFragment chatFragment=new ChatFragment();
            chatFragment.setArguments(bundle);
            ((GenericActivity)getActivity()).selectFragment(chatFragment);
        }
    });
        binding.recyclerViewContacts.setAdapter(dialogContactsSearchAdapter);
    }

    @Override
    public void notifyAdapterOfChange() {
        // Relies on setAdapterDialogContactsSearch having run first, since that is where the
        // adapter field is assigned.
        dialogContactsSearchAdapter.notifyDataSetChanged();
    }
}
