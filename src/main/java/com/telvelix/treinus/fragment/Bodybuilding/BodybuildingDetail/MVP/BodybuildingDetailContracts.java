package com.telvelix.treinus.fragment.Bodybuilding.BodybuildingDetail.MVP;

import com.telvelix.treinus.fragment.Bodybuilding.BodybuildingDetail.adapter.BodybuildingDetailAdapter;
import com.telvelix.treinus.fragment.Bodybuilding.Model.Bodybuilding;

/**
 * Contracts linking the workout detail pager's view, presenter, page adapter and interactor.
 */
public class BodybuildingDetailContracts {
  public interface View {
    void loadList(int position);
  }

  public interface Presenter {
    void getBodybuildingDetail();
    void onBindDetailRepositoryRowViewAtPosition(int position, BodybuildingDetailAdapter.BodybuilderPageAdapterViewHolderDetail rowView);
    int getAdapterDetailRowCount();
  }

  /**
   * The page view that the presenter fills for one item.
   */
  public interface ViewAdapterDetail {
    void setDetailBriefing(String briefing);
  }

  public interface InteractorOutput {
    void bodybuildingDetailFetched(Bodybuilding bodybuilding, int position);
  }

  public interface InteractorInput {
    void fetchBodybuildingDetail();
  }
}
