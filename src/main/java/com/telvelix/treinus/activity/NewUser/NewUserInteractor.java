/*
 * Requests the sign-up URLs through the app's API client and reports either the URL list or an
 * error to the presenter. Unlike the team form interactor, an empty list counts as an error, so
 * urlFetched only receives a list with at least one URL.
 */
package com.telvelix.treinus.activity.NewUser;

import android.content.Context;

import com.telvelix.treinus.R;
import com.telvelix.treinus.objects.UrlResponse;
import com.telvelix.treinus.rest.APIClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewUserInteractor implements NewUserContracts.InteractorInput {

    NewUserContracts.InteractorOutput presenter;
    APIClient apiClient;

    public NewUserInteractor(NewUserContracts.InteractorOutput presenter, Context context) {
        this.presenter = presenter;
        apiClient = new APIClient(context, context.getString(R.string.api_base_url));
    }

    @Override
    public void webServiceURL() {

        Call<UrlResponse> call = apiClient.getApiService().getUrlNewUser("new-user");
        call.enqueue(new Callback<UrlResponse>() {
            @Override
            public void onResponse(Call<UrlResponse> call, Response<UrlResponse> response) {

                // A null body, as sent with an error status, is reported to the view as an
                // error message.
                if (response.body() != null) {

                    UrlResponse urlResponse = response.body();
                    // A null or empty list takes the error path. A list with exactly one URL still
                    // passes, although the chooser's step two reads position 1.
                    if (urlResponse != null && urlResponse.getUrls() != null && urlResponse.getUrls().size() > 0) {
                        presenter.urlFetched(urlResponse.getUrls());
                    }else {
                        presenter.wsResponseError();
                    }
                } else {
                    presenter.wsResponseError();
                }
            }

            @Override
            public void onFailure(Call<UrlResponse> call, Throwable t) {

                // Network failures and other call exceptions produce the same generic error as a
                // bad body.
                presenter.wsResponseError();
            }
        });

    }
}
