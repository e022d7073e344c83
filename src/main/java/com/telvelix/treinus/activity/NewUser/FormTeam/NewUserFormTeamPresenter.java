/*
 * Relays between the team form view and its interactor. getTeamForm forwards the team id to the
 * interactor, and each interactor result maps one-to-one onto a view call. The context is kept
 * only to build the interactor in the constructor.
 */
package com.telvelix.treinus.activity.NewUser.FormTeam;

import android.content.Context;

import com.telvelix.treinus.objects.FormTemplate;

import java.util.List;

public class NewUserFormTeamPresenter implements NewUserFormTeamContracts.Presenter,NewUserFormTeamContracts.InteractorOutput {

    private NewUserFormTeamContracts.View view;
    private NewUserFormTeamContracts.InteractorInput interactor;
    private Context context;

    public NewUserFormTeamPresenter(Context context,NewUserFormTeamContracts.View view) {
        this.view = view;
        this.context = context;
        this.interactor = new NewUserFormTeamInteractor(this, this.context);
    }

    @Override
    public void teamFormFetched(List<FormTemplate> formTemplates) {
        view.setTeamForm(formTemplates);
    }



    @Override
    public void emptyteamForm() {
        view.setEmptyteamForm();
    }

    @Override
    public void loading(boolean mostrarC) {

        // true shows the loading dialog and false hides it.
        if(mostrarC == true){
            view.showLoading();
        }else{
            view.hideLoading();
        }


    }

    @Override
    public void wsResponseErro() {
        view.showErrorMessage();
    }

    @Override
    public void getTeamForm(int idTeam) {
        interactor.webServiceForm(idTeam);
    }
}
