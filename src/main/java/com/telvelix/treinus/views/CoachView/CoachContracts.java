/*
 * Groups the contracts for the coach screen. The presenter pushes coach fields into View, and View
 * forwards the message button click to Presenter.
 */
package com.telvelix.treinus.views.CoachView;

import com.telvelix.treinus.objects.Coach;

public class CoachContracts {

    public interface View {
        void setCoachName(String name);
        void openSendMessageFragment(String coachName, Integer coachId);
        void setCoachIsPrincipal(String principalString);
        void setPhone(String phone);
        void setMobilePhone(String cellPhone);
        void setCoachImage(String url);
    }

    public interface Presenter {
        void setCoach(Coach coach);
        void buttonMessageMyCoachClicked();
    }

    /**
     * Neither interactor interface declares any method.
     */
    public interface InteractorInput {

    }

    public interface InteractorOutput {

    }

}
