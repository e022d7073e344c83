/*
 * Declares the four interfaces of the team form screen: the view callbacks, the presenter request,
 * the interactor request, and the interactor results that the presenter implements and turns into
 * view calls.
 */
package com.telvelix.treinus.activity.NewUser.FormTeam;

import com.telvelix.treinus.objects.FormTemplate;

import java.util.List;

public class NewUserFormTeamContracts {

    public interface View {

        void setTeamForm(List<FormTemplate> formTemplates);

        void setEmptyteamForm();

        void showLoading();

        void hideLoading();

        void showErrorMessage();
    }

    public interface Presenter {

        void getTeamForm(int idTeam);

    }

    public interface InteractorInput {

        void webServiceForm(int idTeam);

    }

    public interface InteractorOutput {
        void teamFormFetched(List<FormTemplate> formTemplates);

        void emptyteamForm();

        /**
         * true asks the view to show the progress dialog, and false asks it to hide it.
         */
        void loading(boolean mostrarC);

        void wsResponseErro();
    }

}
