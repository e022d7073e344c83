/*
 * Declares the view, presenter and interactor interfaces of the sign-up chooser. The presenter
 * implements both Presenter and InteractorOutput and turns interactor results into view calls.
 */
package com.telvelix.treinus.activity.NewUser;

import com.telvelix.treinus.objects.Url;

import java.util.List;

public class NewUserContracts {

    public interface View {
        void createPages(List<Url> urls);

        void showLoading();

        void hideLoading();

        void showErrorMessage();
    }

    public interface Presenter {
        void getUrls();
    }

    public interface InteractorInput {
        void webServiceURL();
    }

    public interface InteractorOutput {
        void urlFetched(List<Url> urls);

        void loading(boolean mostrarC);

        void wsResponseError();
    }
}
