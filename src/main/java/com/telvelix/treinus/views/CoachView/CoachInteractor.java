/*
 * Keeps its presenter as an interactor output and does no other work.
 */
package com.telvelix.treinus.views.CoachView;

public class CoachInteractor implements CoachContracts.InteractorInput {

    CoachContracts.InteractorOutput presenter;

    public CoachInteractor(CoachContracts.InteractorOutput presenter) {
        this.presenter = presenter;
    }

}
