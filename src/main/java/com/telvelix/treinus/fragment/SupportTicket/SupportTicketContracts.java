/*
 * Declares the roles of the support ticket screen: the fragment is the View, the presenter is both
 * Presenter and InteractorOutput, and the interactor is InteractorInput. Calls flow View to
 * Presenter to InteractorInput, and results return through InteractorOutput to the View.
 */
package com.telvelix.treinus.fragment.SupportTicket;

import com.telvelix.treinus.objects.SupportTicketItem;

import java.util.List;

public class SupportTicketContracts {
    public interface InteractorOutput {
        void loading(boolean Loading);

        void responseUnexpectedError();

        void responseErrorMessage(String ErrorMessage);

        /**
         * Receives only a non-empty list; an empty list is reported through
         * responseUnexpectedError instead.
         */
        void supportItemListFetched(List<SupportTicketItem> ListTicket);
    }

    public interface InteractorInput {
        void fetchSupportItemList(String Url, String Token);
    }

    public interface View {
        void showLoading();

        void hideLoading();

        void showError(String message);

        void showUnexpectedError();

        void loadSupportTicket(List<SupportTicketItem> ListTicket);

    }


    public interface Presenter {

        void getSupportItemList();

        void clickSupportItemBy(int Position);

    }
}
