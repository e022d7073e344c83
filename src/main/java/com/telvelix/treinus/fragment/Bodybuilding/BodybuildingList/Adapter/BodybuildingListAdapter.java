/*
 * Shows the exercise list in a RecyclerView. The row count comes from the presenter, and the
 * presenter fills each row through the holder's ViewAdapter methods. Taps on a row are forwarded
 * to the listener with that row's position. Because row views are recycled, each bind restores the
 * separator before the presenter runs, and the presenter may hide it again with removeSeparator.
 */
package com.telvelix.treinus.fragment.Bodybuilding.BodybuildingList.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.databinding.PatternBodybuildingListExerciseBinding;
import com.telvelix.treinus.fragment.Bodybuilding.BodybuildingList.MVP.BodybuildingListContracts;
import com.telvelix.treinus.utils.ImageDownloader;

public class BodybuildingListAdapter extends RecyclerView.Adapter<BodybuildingListAdapter.BodybuilderViewHolder> {
    private BodybuildingListContracts.Presenter presenter;

    private Context context;
    private ProgressBar progressBar;

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    private final OnItemClickListener listener;

    public BodybuildingListAdapter(Activity activity,
                                   BodybuildingListContracts.Presenter presenter,
                                   OnItemClickListener listener) {
        this.presenter = presenter;
        // The activity serves as the Context for reading the label strings in setSummaryText.
        this.context = activity;
        this.listener = listener;
    }

    @Override
    public BodybuilderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final PatternBodybuildingListExerciseBinding binding = PatternBodybuildingListExerciseBinding.inflate(layoutInflater, parent, false);
        return new BodybuilderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BodybuilderViewHolder holder, int position) {
        // Resets a separator that removeSeparator may have hidden while this view showed another
        // row.
        holder.binding.bodybuidingListExerciseSeparator.setVisibility(View.VISIBLE);
        presenter.onBindRepositoryRowViewAtPosition(position, holder);
        // Runs on every bind, so a recycled view's click listener is replaced and reports its new
        // position.
        holder.bind(position, listener);
    }

    @Override
    public int getItemCount() {
        return presenter.getAdapterRowCount();
    }

    public class BodybuilderViewHolder extends RecyclerView.ViewHolder implements BodybuildingListContracts.ViewAdapter {
        private final PatternBodybuildingListExerciseBinding binding;

        public BodybuilderViewHolder(final PatternBodybuildingListExerciseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final int position, final OnItemClickListener listener) {
            // The position is captured when the row is bound, not read at click time.
            itemView.setOnClickListener(view -> listener.onItemClick(position));
        }

        @Override
        public void setname(String name) {
            binding.exerciseName.setText(name);
        }

        @Override
        public void setSummaryText(String repetitions, String interval) {
            // For example, with repetitions "12" the text is the repetition label string, then ":
            // ", then 12.
            binding.exerciseRepetitions.setText(String.format(
                    "%s: %s", context.getString(R.string.bodybuilding_exercise_repetition), repetitions
            ));

            binding.exerciseInterval.setText(String.format(
                    "%s: %s", context.getString(R.string.bodybuilding_exercise_interval), interval
            ));
        }

        @Override
        public void setPicture(String url) {
            // Made visible before loading; nothing in this adapter hides it again, so recycled
            // rows keep it visible.
            binding.exerciseImg.setVisibility(View.VISIBLE);

            ImageDownloader.bodyBuildingImageDownload(url, binding.exerciseImg, false);
        }

        @Override
        public void removeSeparator() {
            // Hides the separator only until this view is bound again, because onBindViewHolder
            // shows it once more.
            binding.bodybuidingListExerciseSeparator.setVisibility(View.GONE);
        }
    }
}
