/*
 * Hosts the support ticket list and plays the View role. onCreateView builds a new presenter,
 * starts the fetch and sends row clicks back to the presenter by position; the presenter later
 * calls the show, hide and load methods with the results. One progress dialog is created lazily
 * and reused for every load.
 */
package com.telvelix.treinus.fragment.SupportTicket;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.fragment.SupportTicket.Adapter.SupportTicketAdapter;
import com.telvelix.treinus.objects.SupportTicketItem;
import com.telvelix.treinus.utils.DialogHelper;

import java.util.List;

public class SupportTicketFragment extends Fragment implements SupportTicketContracts.View {

    private SupportTicketContracts.Presenter presenter;
    private View fragmentView;
    private ListView listView;
    private Dialog dialog;
    private SupportTicketAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        fragmentView = inflater.inflate(R.layout.fragment_support_ticket, container, false);

        presenter = new SupportTicketPresenter(getActivity(), this);
        listView = fragmentView.findViewById(R.id.listView);

        ((GenericActivity) getActivity()).setTitle(getString(R.string.support_ticket));

        // The fetch is asynchronous, so the click listener set after it is still in place before
        // any rows appear.
        presenter.getSupportItemList();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                presenter.clickSupportItemBy(position);
            }
        });

        return fragmentView;
    }

    @Override
    public void showLoading() {
        // Creating the dialog lazily keeps a single instance, so hideLoading dismisses the same
        // dialog that was shown.
        if (dialog == null) {
            dialog = DialogHelper.progressDialog(getActivity());
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // The dialog is null if showLoading never ran, in which case there is nothing to dismiss.
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void showError(String message) {
        // Results arrive asynchronously; once the fragment is detached, getActivity and getString
        // have no host, so the message is dropped.
        if (!isAdded()) {
            return;
        }
        DialogHelper.messageDialog(getActivity(), message, null);
    }

    @Override
    public void showUnexpectedError() {
        if (!isAdded()) {
            return;
        }
        DialogHelper.messageDialog(getActivity(), getString(R.string.erro_inesperado), null);
    }

    @Override
    public void loadSupportTicket(List<SupportTicketItem> ListTicket) {
        // Each load builds a fresh adapter over the presenter's list, and positions in that list
        // are the ones passed to clickSupportItemBy.
        adapter = new SupportTicketAdapter(ListTicket, getActivity());
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
