/*
 * Fetches the team list with Retrofit and reports through InteractorOutput. It calls loading(true)
 * before the request. On success it then calls teamsFetched followed by loading(false); otherwise
 * it calls loading(false) followed by wsResponseError. On Android, Retrofit delivers enqueue
 * callbacks on the main thread by default, so the presenter can update views directly.
 */
package com.telvelix.treinus.activity.NewUser.Search;

import android.content.Context;

import com.telvelix.treinus.R;
import com.telvelix.treinus.objects.TeamsResponse;
import com.telvelix.treinus.rest.APIClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewUserSearchInteractor implements NewUserSearchContracts.InteractorInput {

    NewUserSearchContracts.InteractorOutput presenter;
    APIClient apiClient;

    public NewUserSearchInteractor(NewUserSearchContracts.InteractorOutput presenter, Context context) {
        this.presenter = presenter;
        // A new client is built for each interactor, with its base URL read from string resources.
        apiClient = new APIClient(context, context.getString(R.string.api_base_url));
    }

    @Override
    public void webServiceTeams() {
        presenter.loading(true);
        apiClient.getApiService().getTeamsList().enqueue(new Callback<TeamsResponse>() {
            @Override
            public void onResponse(Call<TeamsResponse> call, Response<TeamsResponse> response) {
                // A null body or an empty list delivers no teams, so loading ends and the
                // error is reported.
                if (response.body() != null) {
                    TeamsResponse teamsResponse = response.body();
                    if (teamsResponse != null && teamsResponse.getTeams() != null && teamsResponse.getTeams().size() > 0) {
                        // The teams are handed over before the loading dialog is hidden.
                        presenter.teamsFetched(teamsResponse.getTeams());
                        presenter.loading(false);
                        return;
                    }
                }
                presenter.loading(false);
                presenter.wsResponseError();
            }
            @Override
            public void onFailure(Call<TeamsResponse> call, Throwable t) {
                presenter.loading(false);
                presenter.wsResponseError();
            }
        });
    }
}
