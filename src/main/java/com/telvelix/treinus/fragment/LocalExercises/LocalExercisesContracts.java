/*
 * Declares the contracts of the local exercises screen. The fragment implements View, and the
 * presenter implements Presenter and InteractorOutput. The interactor implements InteractorInput
 * and reports back through InteractorOutput.
 */
package com.telvelix.treinus.fragment.LocalExercises;

import com.telvelix.treinus.objects.LocalExercise;

import java.util.List;

public class LocalExercisesContracts {
    public interface View {
        void showLoading();
        void hideLoading();
        void showError(String error);
        void showUnexpectedError();
        void loadLocalExercises(List<LocalExercise> localExercisesList);
    }

    public interface Presenter {
        void getLocalExercisesList();
    }

    public interface InteractorInput {
        /**
         * request is the address the presenter builds from the API base, and token is empty when
         * no login token is stored.
         */
        void fetchLocalExercisesList(String request, String token);
    }

    public interface InteractorOutput {
        void loading(boolean loading);
        void responseErrorMessage(String message);
        void responseUnexpectedError();
        void localExerciseListFetched(List<LocalExercise> localExercisesList);
    }
}
