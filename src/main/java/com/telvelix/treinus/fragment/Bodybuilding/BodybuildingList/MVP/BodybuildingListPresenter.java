/*
 * Holds the workout's exercise list and turns each exercise into a row for the adapter. Data flows
 * in through bodybuildingFetched, which fills the list and then asks the view to refresh and to
 * show the briefing. Clicks arrive here, open the detail screen and save the chosen index through
 * the interactor.
 */
package com.telvelix.treinus.fragment.Bodybuilding.BodybuildingList.MVP;

import android.content.Context;
import android.view.View;

import com.telvelix.treinus.R;
import com.telvelix.treinus.fragment.Bodybuilding.Model.Bodybuilding;
import com.telvelix.treinus.fragment.Bodybuilding.Model.BodybuildingItem;
import com.telvelix.treinus.objects.Attribute;

import java.util.ArrayList;
import java.util.List;

public class BodybuildingListPresenter implements BodybuildingListContracts.Presenter, BodybuildingListContracts.InteractorOutput {

  private BodybuildingListContracts.View view;
  private BodybuildingListContracts.InteractorInput interactor;
  private Context context;
  /**
   * Starts empty and is only appended to; nothing here clears it, so each fetch adds its items
   * after any already present.
   */
  private List<BodybuildingItem> bodybuildingList;

  public BodybuildingListPresenter(BodybuildingListContracts.View view, Context context) {
    this.view = view;
    this.interactor = new BodybuildingListInteractor(context, this);
    this.context = context;
    this.bodybuildingList = new ArrayList<>();
  }

  @Override
  public void getBodybuildingList() {
    interactor.fetchBodybuilding();
  }

  @Override
  public void onBindRepositoryRowViewAtPosition(int position, BodybuildingListContracts.ViewAdapter rowView) {
    BodybuildingItem bodybuilding = bodybuildingList.get(position);
    rowView.setname(bodybuilding.getTypeName());

    String serie = null;
    String repeat = null;
    String restTime = null;

    // Attributes are matched by exact name. If a name repeats, the last one wins. Any that are
    // absent stay null.
    for (Attribute mAtr : bodybuilding.getAttributes()) {
      if (mAtr.getName().equals("Serie")) {
        serie = mAtr.getDisplayValue();
      } else if (mAtr.getName().equals("Repeat")) {
        repeat = mAtr.getDisplayValue();
      } else if (mAtr.getName().equals("RestTime")) {
        restTime = mAtr.getDisplayValue();
      }
    }
    // For example Serie "3" and Repeat "12" give "3 X 12"; a missing Serie is concatenated as the
    // text "null".
    rowView.setSummaryText(serie +" X "+repeat, restTime);
    // Only the empty string skips setPicture; a null thumbnail is still passed on.
    if(!"".equals(bodybuilding.getThumbnail()))
      rowView.setPicture(bodybuilding.getThumbnail());

    // True only for the last row, for example position 4 of 5 items.
    if (position+1 == bodybuildingList.size())
      rowView.removeSeparator();
  }

  @Override
  public int getAdapterRowCount() {
    return bodybuildingList.size();
  }

  @Override
  public void onButtonClicked(View view) {
    int id = view.getId();
    if (id == R.id.ic_back) {
      this.view.backButtonAction();
    } else if (id == R.id.start_exercise_button) {
      this.view.openBodybuildingDetail();
      // The start button always begins at the first exercise, index 0.
      interactor.saveExercicePItemClickedBy(0);
    }
  }

  @Override
  public void onItemClicked(int position) {
    view.openBodybuildingDetail();
    interactor.saveExercicePItemClickedBy(position);
  }

  @Override
  public void bodybuildingFetched(Bodybuilding bodybuilding) {
    // Items are appended before loadList so that notifyDataSetChanged sees the full list.
    bodybuildingList.addAll(bodybuilding.getItems());
    view.loadList();
    view.loadView(bodybuilding.getBriefing());
  }
}
