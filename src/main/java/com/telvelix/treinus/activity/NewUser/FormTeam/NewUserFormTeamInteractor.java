/*
 * Fetches a team's form templates through the app's API client and sorts the outcome into one of
 * three presenter callbacks: templates found, an empty list, or an error. enqueue returns at once.
 * Retrofit on Android delivers the callback on the main thread, so the presenter and view can
 * touch widgets directly.
 */
package com.telvelix.treinus.activity.NewUser.FormTeam;

import android.content.Context;

import com.telvelix.treinus.R;
import com.telvelix.treinus.objects.FormTemplateResponse;
import com.telvelix.treinus.rest.APIClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewUserFormTeamInteractor implements NewUserFormTeamContracts.InteractorInput {

    private NewUserFormTeamContracts.InteractorOutput presenter;
    APIClient apiClient;

    public NewUserFormTeamInteractor(NewUserFormTeamContracts.InteractorOutput presenter, Context context) {
        this.presenter = presenter;
        // A new APIClient is built for each interactor, using the base URL string resource.
        this.apiClient = new APIClient(context, context.getString(R.string.api_base_url));
    }

    @Override
    public void webServiceForm(int idTeamSearch) {

        // The team id goes straight to the form list endpoint, with no check on its value.
        Call<FormTemplateResponse> call = apiClient.getApiService().getTeamsFormList(idTeamSearch);
        call.enqueue(new Callback<FormTemplateResponse>() {
            @Override
            public void onResponse(Call<FormTemplateResponse> call, Response<FormTemplateResponse> response) {

                // A null body is reported through the error callback.
                if (response.body() != null) {

                    FormTemplateResponse formTemplateResponse = response.body();
                    // A non-empty list goes to teamFormFetched and an empty one to emptyteamForm.
                    // A null list is reported through the error callback.
                    if (formTemplateResponse != null && formTemplateResponse.getFormTemplates() != null && formTemplateResponse.getFormTemplates().size() > 0) {
                        presenter.teamFormFetched(formTemplateResponse.getFormTemplates());

                    } else if(formTemplateResponse != null && formTemplateResponse.getFormTemplates() != null && formTemplateResponse.getFormTemplates().size() == 0){

                        presenter.emptyteamForm();
                    } else {
                        presenter.wsResponseErro();
                    }


                } else {
                    presenter.wsResponseErro();
                }
            }

            @Override
            public void onFailure(Call<FormTemplateResponse> call, Throwable t) {
                // Transport failures also reach the error path.
                presenter.wsResponseErro();
            }
        });
    }


}
