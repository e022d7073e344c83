/*
 * Contracts for the bodybuilding list screen, split into view, presenter and interactor roles. The
 * fragment implements View, the presenter implements both Presenter and InteractorOutput, and the
 * interactor implements InteractorInput, so a fetch goes from presenter to interactor and returns
 * through bodybuildingFetched. ViewAdapter is the row view that the presenter fills for each list
 * position.
 */
package com.telvelix.treinus.fragment.Bodybuilding.BodybuildingList.MVP;

import com.telvelix.treinus.fragment.Bodybuilding.Model.Bodybuilding;

public class BodybuildingListContracts {
  public interface View {
    void backButtonAction();
    void openBodybuildingDetail();
    void loadList();
    void loadView(String briefing);
    void showLoading();
    void hideLoading();
  }

  public interface Presenter {
    void getBodybuildingList();
    void onBindRepositoryRowViewAtPosition(int position, ViewAdapter rowView);
    int getAdapterRowCount();
    void onButtonClicked(android.view.View view);
    void onItemClicked(int position);
  }

  public interface ViewAdapter {
    void setPicture(String thumbnail);
    void setname(String name);
    void setSummaryText(String serieAndRepeat, String restTime);
    void removeSeparator();
  }

  public interface InteractorOutput {
    void bodybuildingFetched(Bodybuilding bodybuilding);
  }

  public interface InteractorInput {
    void fetchBodybuilding();
    /**
     * position is the zero-based row index; the presenter passes 0 when the start button is
     * pressed.
     */
    void saveExercicePItemClickedBy(int position);
  }
}
