/*
 * Connects the view to the interactor. getLocalExercisesList reads the selected login's token and
 * the API address and starts the fetch. The InteractorOutput callbacks are forwarded to the view
 * one to one, except the list, which is first collected into a field.
 */
package com.telvelix.treinus.fragment.LocalExercises;

import android.content.Context;

import com.telvelix.treinus.objects.LocalExercise;
import com.telvelix.treinus.objects.LoginObject;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.SystemSettings;

import java.util.ArrayList;
import java.util.List;

public class LocalExercisesPresenter implements LocalExercisesContracts.Presenter, LocalExercisesContracts.InteractorOutput {

    LocalExercisesContracts.View view;
    Context context;
    LocalExercisesContracts.InteractorInput interactor;
    private List<LocalExercise> localExerciseList;
    private LoginSettings loginSettings;
    /**
     * Stays empty when no login is selected or its token is empty, and is then sent as is.
     */
    private String token = "";

    public LocalExercisesPresenter(Context context, LocalExercisesContracts.View view) {
        this.view = view;
        this.context = context;
        this.interactor = new LocalExercisesInteractor(this);
        this.localExerciseList = new ArrayList<>();
    }

    @Override
    public void getLocalExercisesList() {
        // LoginSettings is rebuilt from the stored context on each fetch.
        this.loginSettings = new LoginSettings(this.context);

        LoginObject loginObject = this.loginSettings.getSelectedLogin();

        if (loginObject != null) {
            if (!SystemSettings.isStringEmptyOrNull(loginObject.getToken()))
                token = loginObject.getToken();
        }

        this.interactor.fetchLocalExercisesList(this.loginSettings.getApiUrl("app/localexercises"), token);
    }

    @Override
    public void loading(boolean loading) {
        if (loading) {
            view.showLoading();
        } else {
            view.hideLoading();
        }
    }

    @Override
    public void responseErrorMessage(String message) {
        view.showError(message);
    }

    @Override
    public void responseUnexpectedError() {
        view.showUnexpectedError();
    }

    @Override
    public void localExerciseListFetched(List<LocalExercise> localExercisesList) {
        // Each fetch appends to the same list, so the view receives everything gathered so far.
        this.localExerciseList.addAll(localExercisesList);

        view.loadLocalExercises(this.localExerciseList);
    }
}
