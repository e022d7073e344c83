/*
 * Groups the interfaces of the team search. The activity implements View, the presenter implements
 * Presenter and InteractorOutput, and the interactor implements InteractorInput. Requests flow
 * from view to presenter to interactor, and results come back the same way in reverse.
 */
package com.telvelix.treinus.activity.NewUser.Search;

import com.telvelix.treinus.objects.Team;

import java.util.List;

public class NewUserSearchContracts {

    public interface View {
        void showLoading();

        void hideLoading();

        void showErrorMessage();

        void setAdapterTeam(List<Team> listTeams);
    }

    public interface Presenter {
        void getTeams();
    }

    public interface InteractorOutput {
        void teamsFetched(List<Team> listTeams);

        void wsResponseError();

        void loading(boolean showLoading);
    }

    public interface InteractorInput {
        void webServiceTeams();
    }
}
