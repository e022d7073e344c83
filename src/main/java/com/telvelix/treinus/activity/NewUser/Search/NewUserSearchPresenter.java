/*
 * Connects the search activity to the interactor. getTeams starts the request, and each interactor
 * callback is forwarded one-to-one to the view: teams to setAdapterTeam, the loading flag to
 * showLoading or hideLoading, and errors to showErrorMessage. It keeps no state beyond these
 * references.
 */
package com.telvelix.treinus.activity.NewUser.Search;

import android.content.Context;

import com.telvelix.treinus.objects.Team;

import java.util.List;

public class NewUserSearchPresenter implements NewUserSearchContracts.Presenter, NewUserSearchContracts.InteractorOutput {

    NewUserSearchContracts.View view;
    NewUserSearchContracts.InteractorInput interactor;
    Context context;

    public NewUserSearchPresenter(Context context, NewUserSearchContracts.View view) {
        this.view = view;
        this.context = context;
        // The presenter passes itself as the interactor's output, so the request results come back
        // to the methods below.
        this.interactor = new NewUserSearchInteractor(this, this.context);
    }

    @Override
    public void getTeams() {
        this.interactor.webServiceTeams();
    }

    @Override
    public void teamsFetched(List<Team> listTeams) {
        view.setAdapterTeam(listTeams);
    }

    @Override
    public void loading(boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        } else {
            view.hideLoading();
        }
    }

    @Override
    public void wsResponseError() {
        view.showErrorMessage();
    }
}
