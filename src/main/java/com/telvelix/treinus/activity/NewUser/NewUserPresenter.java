/*
 * Relays between the sign-up chooser view and its interactor. getUrls starts the URL request, and
 * each interactor result becomes the matching view call. The context is kept only to build the
 * interactor.
 */
package com.telvelix.treinus.activity.NewUser;

import android.content.Context;

import com.telvelix.treinus.objects.Url;

import java.util.List;

public class NewUserPresenter implements NewUserContracts.Presenter,NewUserContracts.InteractorOutput{

    NewUserContracts.View view;
    NewUserContracts.InteractorInput interactor;
    Context context;

    public NewUserPresenter(Context context,NewUserContracts.View view) {
        this.view = view;
        this.context = context;
        this.interactor = new NewUserInteractor(this,this.context);
    }


    @Override
    public void getUrls() {
        interactor.webServiceURL();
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
    public void urlFetched(List<Url> urls) {
        view.createPages(urls);
    }

    @Override
    public void wsResponseError() {
        view.showErrorMessage();
    }
}
