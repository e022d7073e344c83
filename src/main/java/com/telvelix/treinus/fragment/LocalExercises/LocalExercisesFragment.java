/*
 * Shows the local exercises list. onCreateView builds a presenter and starts the fetch right away,
 * and the presenter later calls back through the View methods to toggle a progress dialog, report
 * errors or hand over the fetched list. loadLocalExercises shows every entry or, through the
 * "showOne" extra, a single expanded one.
 */
package com.telvelix.treinus.fragment.LocalExercises;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.databinding.FragmentLocalExercisesBinding;
import com.telvelix.treinus.objects.LocalExercise;
import com.telvelix.treinus.utils.DialogHelper;

import java.util.List;

public class LocalExercisesFragment extends Fragment implements LocalExercisesContracts.View {
    LocalExercisesContracts.Presenter presenter;
    private Dialog dialog;
    private LocalExercisesAdapter adapter;
    private FragmentLocalExercisesBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentLocalExercisesBinding.inflate(inflater, container, false);

        // A new presenter is built each time the view is created, and the fetch starts before the
        // root is returned, so its callbacks find binding already set.
        this.presenter = new LocalExercisesPresenter(getActivity(), this);

        ((GenericActivity) getActivity()).setTitle(getString(R.string.local_exercises));

        this.presenter.getLocalExercisesList();

        return binding.getRoot();
    }

    @Override
    public void showLoading() {
        // One dialog is created on first use and reused for every later show and dismiss.
        if (dialog == null) {
            dialog = DialogHelper.progressDialog(getActivity());
        }
        this.dialog.show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            this.dialog.dismiss();
        }
    }

    @Override
    public void showError(String error) {
        DialogHelper.messageDialog(getActivity(), error, null);
    }

    @Override
    public void showUnexpectedError() {
        // On an unexpected error the list is hidden and both empty-state texts are shown.
        this.binding.listView.setVisibility(android.view.View.GONE);
        this.binding.noRegisteredLocalsString.setVisibility(android.view.View.VISIBLE);
        this.binding.noAvailableScheduleLocalsString.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void loadLocalExercises(List<LocalExercise> localExercisesList) {
        // "showOne" is 0 to list every local, otherwise the local id plus one
        int showOnlySpecificLocal = this.getActivity().getIntent().getExtras().getInt("showOne");

        if (showOnlySpecificLocal == 0) {
            this.adapter = new LocalExercisesAdapter(localExercisesList, getActivity(), false);
        } else {
            // Scans for the entry whose idLocal equals showOne minus one, e.g. showOne 5 matches
            // idLocal 4. It builds an expanded adapter over a one-element view of the list;
            // without a match no adapter is built in this branch.
            for (int i = 0; i < localExercisesList.size(); i++) {
                if (localExercisesList.get(i).getIdLocal() == showOnlySpecificLocal-1) {
                    this.adapter = new LocalExercisesAdapter(localExercisesList.subList(i,i+1), getActivity(), true);
                }
            }
        }
        this.binding.listView.setAdapter(this.adapter);
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }
}
