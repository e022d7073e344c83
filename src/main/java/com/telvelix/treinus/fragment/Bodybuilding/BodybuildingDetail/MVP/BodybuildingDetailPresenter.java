/*
 * Acts as presenter for the workout detail pager, between the interactor, the fragment and each
 * page. getBodybuildingDetail asks the interactor, and bodybuildingDetailFetched stores the
 * workout name and items before calling loadList on the view. The page adapter then uses
 * getAdapterDetailRowCount and onBindDetailRepositoryRowViewAtPosition to fill one page per item,
 * rebuilding that page's rows on each bind.
 */
package com.telvelix.treinus.fragment.Bodybuilding.BodybuildingDetail.MVP;

import android.content.Context;

import com.telvelix.treinus.R;
import com.telvelix.treinus.fragment.Bodybuilding.BodybuildingDetail.adapter.BodybuildingDetailAdapter;
import com.telvelix.treinus.fragment.Bodybuilding.Model.Bodybuilding;
import com.telvelix.treinus.fragment.Bodybuilding.Model.BodybuildingItem;
import com.telvelix.treinus.objects.Attribute;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the items the pager shows, one page per item.
 */
public class BodybuildingDetailPresenter implements BodybuildingDetailContracts.Presenter, BodybuildingDetailContracts.InteractorOutput {

  private BodybuildingDetailContracts.View view;
  private BodybuildingDetailContracts.InteractorInput interactor;
  private Context context;
  /**
   * The pager's data: one page per element, with the page count read from its size.
   */
  private List<BodybuildingItem> bodybuildingList;
  /**
   * Workout name shown as the first heading on every page.
   */
  private String workoutName;

  public BodybuildingDetailPresenter(BodybuildingDetailContracts.View view, Context context) {
    this.view = view;
    this.interactor = new BodybuildingDetailInteractor(context, this);
    this.context = context;
    this.bodybuildingList = new ArrayList<>();
  }

  @Override
  public void getBodybuildingDetail() {
    interactor.fetchBodybuildingDetail();
  }

  @Override
  public void onBindDetailRepositoryRowViewAtPosition(int position, BodybuildingDetailAdapter.BodybuilderPageAdapterViewHolderDetail rowView) {
    BodybuildingItem bodybuilding = bodybuildingList.get(position);
    rowView.setDetailBriefing(bodybuilding.getBriefing());
    // Pages can be reused, so old rows are removed before new ones are built.
    rowView.removeAllViewsFromBodybuilderDetailList();

    // First row: the workout name over the exercise name, which is shown larger.
    rowView.createViewToList();
    rowView.setFirstComponent(workoutName, bodybuilding.getTypeName());
    rowView.setSizeComponent(20);
    rowView.setVisibilityOfComponents();
    rowView.addViewToList();

    String serie = null;
    String repeat = null;
    String restTime = null;

    // Picks the three attributes by exact name; if a name appears more than once, the last value
    // wins.
    for (Attribute mAtr : bodybuilding.getAttributes()) {
      if (mAtr.getName().equals("Serie")) {
        serie = mAtr.getDisplayValue();
      } else if (mAtr.getName().equals("Repeat")) {
        repeat = mAtr.getDisplayValue();
      } else if (mAtr.getName().equals("RestTime")) {
        restTime = mAtr.getDisplayValue();
      }
    }
    rowView.createViewToList();
    // Example: Serie "3" and Repeat "12" display as "3 X 12", next to the rest time.
    rowView.setFirstComponent(context.getString(R.string.bodybuilding_exercise_repetition), serie + " X " + repeat);
    rowView.setSecondComponent(context.getString(R.string.bodybuilding_exercise_interval), restTime);
    rowView.addViewToList();

    // The attachment area is filled only when the item has at least one attachment.
    if (bodybuilding.getAttachments() != null && !bodybuilding.getAttachments().isEmpty()) {
      rowView.setAttachments(bodybuilding.getAttachments());
    }
  }

  @Override
  public int getAdapterDetailRowCount() {
    return bodybuildingList.size();
  }

  @Override
  public void bodybuildingDetailFetched(Bodybuilding bodybuilding, int position) {
    // The workout's type name becomes the heading of every page, above each item's own name.
    workoutName = bodybuilding.getTypeName();
    bodybuildingList.addAll(bodybuilding.getItems());
    // The items are added before loadList so the adapter sees the new count when it is notified.
    view.loadList(position);
  }
}
