/*
 * Shows the conversation list screen and acts as its View. onCreateView inflates the layout and
 * creates a presenter bound to this fragment. It also hides the offline banner, wires the floating
 * button to contact search and asks the presenter for conversations. The presenter later calls
 * back to show or hide the progress dialog, show errors or the banner, and attach the list
 * adapter. Tapping a row opens a chat screen for that conversation.
 */
package com.telvelix.treinus.fragment.Messages.Chat.ActiveConversation.MVP;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.databinding.FragmentDialogmessengerListBinding;
import com.telvelix.treinus.fragment.Messages.Chat.ActiveConversation.Adapter.ActiveConversationAdapter;
import com.telvelix.treinus.fragment.Messages.Chat.DialogContactsSearch.MVP.DialogContactsSearchFragment;
import com.telvelix.treinus.fragment.Messages.Chat.MessageBox.MVP.ChatFragment;
import com.telvelix.treinus.fragment.Messages.Chat.Model.Conversation;
import com.telvelix.treinus.utils.DialogHelper;
import com.telvelix.treinus.utils.Webservice;

public class ActiveConversationFragment extends Fragment implements ActiveConversationContracts.View {
    private FragmentDialogmessengerListBinding binding;

    private ActiveConversationContracts.Presenter presenter;
    private Dialog dialog;
    private Animation slide;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDialogmessengerListBinding.inflate(inflater, container, false);

        ConstraintLayout rootView = binding.getRoot();
        // The presenter must exist before getConversations is called at the end of this method,
        // and it receives the activity as the context for the fetch.
        presenter = new ActiveConversationPresenter(getActivity(), this);
        slide = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_from_top);
        // The banner starts hidden, and only showNoNetworkBanner reveals it.
        binding.noNetworkBanner.setVisibility(View.GONE);

        Typeface face = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Bold.ttf");
        binding.offlineTV.setTypeface(face);
        binding.dialogFAB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Contact search opens only when a network is reported; otherwise a short toast
                // says there is no internet connection.
                if(Webservice.isNetworkAvailable(getContext())) {
                    Bundle arguments = new Bundle();
                    DialogContactsSearchFragment contactsFragment = new DialogContactsSearchFragment();
                    contactsFragment.setArguments(arguments);
                    ((GenericActivity) getActivity()).selectFragment(contactsFragment);
                } else {
                    Toast.makeText(getContext(), "Não há conectividade com a internet.", Toast.LENGTH_SHORT).show();
                }


            }
        });
        ((GenericActivity)getActivity()).setTitle(getString(R.string.messenger));
        // Runs last so the binding, banner and animation are ready before the presenter calls back
        // into this view.
        presenter.getConversations();

        return rootView;
    }

    @Override
    public void showLoading() {
        // The progress dialog is created once and reused, so repeated showLoading calls show the
        // same dialog.
        if (dialog == null) {
            dialog = DialogHelper.progressDialog(getActivity());
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // Guards against hideLoading arriving before any showLoading has created the dialog.
        if(dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showAlertError(String message) {
        DialogHelper.messageDialog(getActivity(), message, null);
    }

    @Override
    public void setAdapterDialogsList() {
        // Called each time the presenter receives conversations. It sets a new layout manager and
        // a new adapter, and that adapter reads its rows through the presenter.
        binding.conversationList.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.conversationList.setAdapter(new ActiveConversationAdapter(presenter, getActivity(),
                new ActiveConversationAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Conversation conversation) {
                        Bundle arguments = new Bundle();

                        // The chat screen receives the conversation name under "Extras" and its id
                        // under "extra_id".
                        arguments.putString("Extras", conversation.getName());
                        arguments.putInt("extra_id", conversation.getId());

                        ChatFragment messageBoxFragment = new ChatFragment();

                        messageBoxFragment.setArguments(arguments);

                        ((GenericActivity) getActivity()).selectFragment(messageBoxFragment);
                    }
                }));
    }

    @Override
    public void closeFragment() {
        ((GenericActivity) getActivity()).closeFragment();
    }

    @Override
    public void showNoNetworkBanner() {
        binding.noNetworkBanner.setVisibility(View.VISIBLE);
        // Sets the slide-down animation on the banner that was just made visible.
        binding.noNetworkBanner.setAnimation(slide);
    }

}
