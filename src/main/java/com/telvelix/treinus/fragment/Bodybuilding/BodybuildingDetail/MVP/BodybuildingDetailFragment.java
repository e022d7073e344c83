/*
 * Creates the pager screen of the workout's exercises, with a "current / total" counter.
 * onCreateView builds the presenter, gives it to the page adapter and then asks it for data. The
 * presenter answers through loadList, which refreshes the adapter, writes the total and jumps to
 * the stored position. A page-change listener keeps the current number in step while the user
 * swipes.
 */
package com.telvelix.treinus.fragment.Bodybuilding.BodybuildingDetail.MVP;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telvelix.treinus.R;
import com.telvelix.treinus.fragment.Bodybuilding.BodybuildingDetail.adapter.BodybuildingDetailAdapter;

/**
 * Pages through the workout's items, starting at the one the list stored.
 */
public class BodybuildingDetailFragment extends Fragment implements BodybuildingDetailContracts.View {

  private BodybuildingDetailContracts.Presenter presenter;
  private BodybuildingDetailAdapter adapter;
  private ViewPager viewPager;
  private TextView textCurrentExercise;
  private TextView textTotalExercise;

  public BodybuildingDetailFragment() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_bodybuilding_detail, container, false);
    viewPager = view.findViewById(R.id.view_pager);
    textCurrentExercise = view.findViewById(R.id.text_current_exercise);
    textTotalExercise = view.findViewById(R.id.text_total_exercise);

    // The presenter exists before the adapter because the adapter reads its rows through the
    // presenter.
    presenter = new BodybuildingDetailPresenter(this, getContext());
    adapter = new BodybuildingDetailAdapter(presenter, getContext(), getActivity());
    viewPager.setAdapter(adapter);
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // Positions are zero-based and the counter is one-based: page 0 shows "1".
        textCurrentExercise.setText(String.valueOf(position + 1));
      }
    });

    // This runs after the adapter is attached, because the presenter answers by calling loadList,
    // which uses both the adapter and the pager.
    presenter.getBodybuildingDetail();
    return view;
  }

  /**
   * The adapter must be notified before the total is read and the page set, or the pager would
   * still see the old count. Example: with 5 items and position 2, the total reads " / 5", the
   * pager jumps without animation to page 2 and the counter shows "3".
   */
  @Override
  public void loadList(int position) {
    adapter.notifyDataSetChanged();
    textTotalExercise.setText(" / " + adapter.getCount());
    viewPager.setCurrentItem(position, false);
    textCurrentExercise.setText(String.valueOf(position + 1));
  }
}
