/*
 * Mediates between the support ticket fragment and its interactor. getSupportItemList reads the
 * selected login's token and asks the interactor for the list. Fetched items are kept in
 * supportItemList, the same object the view displays, so a clicked position indexes straight into
 * it. A click opens either a message screen to the item's contact or a web view of the item's URL.
 */
package com.telvelix.treinus.fragment.SupportTicket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.activity.WebViewUrlActivity;
import com.telvelix.treinus.fragment.Messages.SendMessage.SendMessageFragment;
import com.telvelix.treinus.objects.LoginObject;
import com.telvelix.treinus.objects.SupportTicketItem;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.SystemSettings;

import java.util.ArrayList;
import java.util.List;

public class SupportTicketPresenter implements SupportTicketContracts.Presenter, SupportTicketContracts.InteractorOutput {

    SupportTicketContracts.View view;
    SupportTicketContracts.InteractorInput interactor;
    Context context;
    private List<SupportTicketItem> supportItemList;
    private LoginSettings loginSettings;
    /**
     * Stays empty when no login is selected or the login has an empty token, and the request is
     * still sent with it.
     */
    private String token = "";

    public SupportTicketPresenter(Context context, SupportTicketContracts.View view) {
        this.view = view;
        this.context = context;
        interactor = new SupportTicketInteractor(this);
        supportItemList = new ArrayList<>();
    }

    @Override
    public void getSupportItemList() {

        // A new LoginSettings is created on every fetch; clickSupportItemBy does not use it.
        loginSettings = new LoginSettings(context);
        LoginObject loginObject = loginSettings.getSelectedLogin();

        if (loginObject != null) {
            if (!SystemSettings.isStringEmptyOrNull(loginObject.getToken())) {
                token = loginObject.getToken();
            }
        }

        interactor.fetchSupportItemList(loginSettings.getApiUrl("app/support"), token);

    }

    @Override
    public void clickSupportItemBy(int Position) {

        // Clicks do nothing before a list has loaded. Position comes from the ListView showing
        // this same list, so it is in range once items exist.
        if (supportItemList.size() > 0) {
            if (supportItemList.get(Position) != null) {

                // A message contact with a name takes precedence over a URL; an item with neither
                // does nothing.
                if (supportItemList.get(Position).getMessageInfo() != null && !SystemSettings.isStringEmptyOrNull(supportItemList.get(Position).getMessageInfo().getName())) {

                    Bundle bundle = new Bundle();
                    bundle.putString("extra_name", supportItemList.get(Position).getMessageInfo().getName());
                    bundle.putInt("extra_id", supportItemList.get(Position).getMessageInfo().getIdUser());
                    // The recipient's name and id travel in the bundle with the text field flag
                    // set, and GenericActivity receives the fragment's class name and this bundle
                    // as extras.
                    bundle.putBoolean("extra_disable_text_field", true);
                    Intent intent = new Intent(context, GenericActivity.class);
                    intent.putExtra("Fragment", SendMessageFragment.class.getCanonicalName());
                    intent.putExtra("Extras", bundle);
                    context.startActivity(intent);

                } else if (!SystemSettings.isStringEmptyOrNull(supportItemList.get(Position).getUrl())) {

                    Intent intent = new Intent(context, WebViewUrlActivity.class);
                    intent.putExtra("webViewUrlConst", supportItemList.get(Position).getUrl());
                    // NEW_TASK lets the activity start even when context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        }
    }

    @Override
    public void supportItemListFetched(List<SupportTicketItem> ListTicket) {
        // New items are appended rather than replacing old ones, so entries from repeated fetches
        // on one presenter accumulate; the view receives this same list object.
        supportItemList.addAll(ListTicket);
        view.loadSupportTicket(supportItemList);
    }

    @Override
    public void loading(boolean Loading) {
        if (Loading) view.showLoading();
        else view.hideLoading();
    }

    @Override
    public void responseUnexpectedError() {
        view.showUnexpectedError();
    }

    @Override
    public void responseErrorMessage(String ErrorMessage) {
        view.showError(ErrorMessage);
    }
}
