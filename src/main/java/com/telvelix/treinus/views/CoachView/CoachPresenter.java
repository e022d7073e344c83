/*
 * Turns a Coach into calls on the view and takes role labels from string resources through the
 * Context. setCoach must run before buttonMessageMyCoachClicked, because the click handler reads
 * the stored coach.
 */
package com.telvelix.treinus.views.CoachView;

import android.content.Context;

import com.telvelix.treinus.R;
import com.telvelix.treinus.objects.Coach;
import com.telvelix.treinus.utils.SystemSettings;

public class CoachPresenter implements CoachContracts.Presenter, CoachContracts.InteractorOutput {

    CoachContracts.View view;
    Context context;

    Coach coach;

    public CoachPresenter(Context context, CoachContracts.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void setCoach(Coach coach) {
        this.coach = coach;
        // An empty or null field skips its view call, so the view keeps its default, such as a
        // hidden phone row.
        if (!SystemSettings.isStringEmptyOrNull(coach.getName())) {
            view.setCoachName(coach.getName());
        }
        // The role is always set: a principal coach gets the main-coach string and any other coach
        // gets the auxiliary one.
        view.setCoachIsPrincipal(coach.isPrincipal() ? context.getString(R.string.main_coach) : context.getString(R.string.aux_coach));
        if (!SystemSettings.isStringEmptyOrNull(coach.getPhone())) {
            view.setPhone(coach.getPhone());
        }
        if (!SystemSettings.isStringEmptyOrNull(coach.getMobilePhone())) {
            view.setMobilePhone(coach.getMobilePhone());
        }
        if (!SystemSettings.isStringEmptyOrNull(coach.getUrlProfilePicture())) {
            view.setCoachImage(coach.getUrlProfilePicture());
        }
    }

    @Override
    public void buttonMessageMyCoachClicked() {
        // Uses the coach stored by setCoach. Before that call the field is null and this line
        // throws.
        view.openSendMessageFragment(coach.getName(), coach.getIdUser());
    }

}
