/*
 * Shows one stored bodybuilding workout as a titled screen with a date, a note and a list of
 * exercises. The fragment only wires the views. It builds a presenter that owns the item list,
 * passes that presenter to the list adapter for row binding, and sends button and row clicks back
 * to it. Because the presenter's fetch calls loadList and loadView before getBodybuildingList
 * returns, the date label must be built first. Navigation goes through the hosting
 * GenericActivity.
 */
package com.telvelix.treinus.fragment.Bodybuilding.BodybuildingList.MVP;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.databinding.FragmentBodybuildingListBinding;
import com.telvelix.treinus.fragment.Bodybuilding.BodybuildingDetail.MVP.BodybuildingDetailFragment;
import com.telvelix.treinus.fragment.Bodybuilding.BodybuildingList.Adapter.BodybuildingListAdapter;
import com.telvelix.treinus.utils.DateHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParseException;

public class BodybuildingListFragment extends Fragment implements BodybuildingListContracts.View, View.OnClickListener, BodybuildingListAdapter.OnItemClickListener {

  private FragmentBodybuildingListBinding binding;
  private BodybuildingListContracts.Presenter presenter;
  private BodybuildingListAdapter adapter;
  private String exerciseDate;
  private FirebaseAnalytics mFirebaseAnalytics;

  public BodybuildingListFragment() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentBodybuildingListBinding.inflate(inflater, container, false);



    View view = binding.getRoot();
    // The presenter gets this fragment as its View, and its constructor builds the interactor.
    presenter = new BodybuildingListPresenter(this, getContext());
    // The adapter gets the presenter so it can ask for row counts and bind rows, and gets this
    // fragment for row clicks, which go on to onItemClick.
    adapter = new BodybuildingListAdapter(getActivity(), presenter, this);
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

    binding.bodybuilderList.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.bodybuilderList.setAdapter(adapter);
    binding.bodybuilderList.setFocusable(false);

    binding.layoutScroll.requestFocus();
    binding.startExerciseButton.setOnClickListener(this);

    // The raw date comes from the hosting activity's intent and not from fragment arguments.
    exerciseDate = getActivity().getIntent().getStringExtra("Bodybuilding_exercise_date");
    try {
      // Converts the server date to dd/MM/yyyy, then swaps slashes for dots. If parsing fails the
      // exception is only printed and the unconverted string is kept.
      exerciseDate = DateHelper.serverFormatToddMMyyyy(exerciseDate).replace("/", ".");
    } catch (ParseException e) {
      e.printStackTrace();
    }
    // This line must run before the fetch below, because loadView reads exerciseDate as soon as
    // the fetch completes.
    exerciseDate = getString(R.string.bodybuilding_exercise) + " " + exerciseDate;
    ((GenericActivity) getActivity()).setTitle(getString(R.string.bodybuilding_exercise_title));
    // The fetch runs synchronously through the interactor, so the list and header are filled by
    // the time this call returns.
    presenter.getBodybuildingList();

    // A SELECT_CONTENT analytics event is logged each time the view is created, not once per
    // fragment instance.
    Bundle bundle = new Bundle();
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "team id 34");
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Musculacao App");
    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

    return view;
  }

  @Override
  public void loadList() {
    // Rebinds every row, because the presenter appends the whole item list in one call.
    adapter.notifyDataSetChanged();
  }

  @Override
  public void loadView(String briefing) {
    // Shows the label and date built in onCreateView, with the workout's briefing as the note.
    binding.exerciseDate.setText(exerciseDate);
    binding.exerciseNote.setText(briefing);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void onClick(View v) {
    // The presenter tells buttons apart by view id, so this forwarding method serves every button.
    presenter.onButtonClicked(v);
  }

  @Override
  public void onItemClick(int position) {
    presenter.onItemClicked(position);
  }

  @Override
  public void backButtonAction() {
    ((GenericActivity) getActivity()).closeFragment();
  }

  @Override
  public void openBodybuildingDetail() {
    // A fresh detail fragment is created each time; the presenter saves the chosen position right
    // after this call.
    BodybuildingDetailFragment bodybuildingDetailFragment = new BodybuildingDetailFragment();
    ((GenericActivity) getActivity()).selectFragment(bodybuildingDetailFragment);
  }
}
