/*
 * Binds a list of LocalExercise entries to card rows, each showing a name, an address and a
 * collapsible table: one block per day with that day's times laid out two per row, plus an
 * optional comment at the end. getView reuses rows through a ViewHolder kept in the row tag. It
 * clears the table on every bind and rebuilds it only when the expand flag is set. The expand
 * handler toggles by checking whether the table has children, using the same expandView and
 * createObservation builders. The map button opens MapsLocalActivity with the entry, or shows an
 * alert when the entry has no address.
 */
package com.telvelix.treinus.fragment.LocalExercises;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.activity.MapsLocalActivity;
import com.telvelix.treinus.databinding.PatternItemLocalExercisesBinding;
import com.telvelix.treinus.objects.LocalExercise;
import com.telvelix.treinus.utils.DialogHelper;
import com.telvelix.treinus.utils.SystemSettings;

import java.util.Arrays;
import java.util.List;

public class LocalExercisesAdapter extends BaseAdapter {

    /**
     * Activity used to inflate layouts, read display metrics, start the map activity and show
     * dialogs.
     */
    private Activity context;

    private List<LocalExercise> listLocal;

    /**
     * When true, every row is bound already expanded; the fragment passes true only when it shows
     * a single local.
     */
    private Boolean expand;

    public LocalExercisesAdapter(List<LocalExercise> listLocal, Activity context, Boolean expand) {
        this.listLocal = listLocal;
        this.context = context;
        this.expand = expand;
    }

    @Override
    public int getCount() {
        return this.listLocal.size();
    }

    @Override
    public Object getItem(int position) {
        return this.listLocal.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not tied to entries when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        ViewHolder viewHolder;

        // A fresh row inflates its binding and stores the holder in its tag; a recycled row gets
        // the holder back from that tag, so one row is never inflated twice.
        if (convertView == null) {
            PatternItemLocalExercisesBinding binding = PatternItemLocalExercisesBinding.inflate(LayoutInflater.from(this.context), parent, false);
            viewHolder = new ViewHolder(binding);

            rowView = binding.getRoot();
            rowView.setTag(viewHolder);
        } else {
            rowView = convertView;
            viewHolder = (ViewHolder) rowView.getTag();
        }

        LocalExercise local = (LocalExercise) this.getItem(position);

        // Text is set in both branches so a recycled row never keeps the previous entry's name or
        // address.
        if (!SystemSettings.isStringEmptyOrNull(local.getName())) {
            viewHolder.binding.nameLocalExercises.setText(local.getName());
        } else {
            viewHolder.binding.nameLocalExercises.setText("");
        }
        if (local.getAddress() != null)
            viewHolder.binding.addressLocalExercises.setText(local.getAddress().getAddressAsString());
        else
            viewHolder.binding.addressLocalExercises.setText("");

        // A recycled row may still hold another entry's table, so the table is cleared and the
        // icon reset to the collapsed angle of 270 before any expansion.
        viewHolder.binding.patternLocalExercisesTableItem.removeAllViews();
        viewHolder.binding.expandableIcon.setRotation(270);

        if (this.expand) {
            for (int i = 0; i < local.getDays().size(); i++) {
                viewHolder.binding.patternLocalExercisesTableItem.addView(this.expandView(position, i));
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams)viewHolder.binding.patternLocalExercisesTableItem.getChildAt(i).getLayoutParams();
                // 10 dp converted to pixels for the current density, e.g. 20 px at density 2.0;
                // the last day block gets twice that, 40 px.
                int pxMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)10, context.getResources().getDisplayMetrics());
                if (i == local.getDays().size() - 1) {
                    p.setMargins(0, 0, 0, 2*pxMargin);
                } else {
                    p.setMargins(0, 0, 0, pxMargin);
                }
                viewHolder.binding.patternLocalExercisesTableItem.getChildAt(i).requestLayout();
                // The icon turns to 90 only inside the loop, so an entry with no days keeps the
                // collapsed icon.
                viewHolder.binding.expandableIcon.setRotation(90);
            }
        }

        if (this.expand) {
            // The comment block is appended after all day blocks, so it is the last child and gets
            // the 20 dp bottom margin.
            if (local.getComment() != null) {
                viewHolder.binding.patternLocalExercisesTableItem.addView(this.createObservation(local.getComment()));
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams)viewHolder.binding.patternLocalExercisesTableItem.getChildAt(viewHolder.binding.patternLocalExercisesTableItem.getChildCount()-1).getLayoutParams();
                int pxMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)20, context.getResources().getDisplayMetrics());
                p.setMargins(0, 0, 0, pxMargin);
                viewHolder.binding.patternLocalExercisesTableItem.getChildAt(viewHolder.binding.patternLocalExercisesTableItem.getChildCount()-1).requestLayout();
            }
        }

        viewHolder.binding.cardViewLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consumes clicks on the card without any action
            }
        });

        viewHolder.binding.btnMapLocalExercises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (local.getAddress() != null) {
                    Intent i = new Intent(context, MapsLocalActivity.class);
                    // The entry travels as the extra "localExerciseConst", which this putExtra
                    // overload only accepts if LocalExercise is Serializable or Parcelable.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("localExerciseConst", local);
                    context.startActivity(i);
                } else {
                    DialogHelper.alertDialog(context,
                            context.getString(R.string.exercise_without_location),
                            context.getString(R.string.theres_no_location),
                            (dialog, which) -> {
                            dialog.dismiss();
                        });
                }
            }
        });

        viewHolder.binding.expandClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty table counts as collapsed, so the click builds the days and comment
                // exactly as an expanded bind does; otherwise it clears the table and resets the
                // icon. An entry with no days and no comment never gets children, so every click
                // takes the build branch.
                if (!(viewHolder.binding.patternLocalExercisesTableItem.getChildCount() > 0)) {
                    for (int i = 0; i < local.getDays().size(); i++) {
                        viewHolder.binding.patternLocalExercisesTableItem.addView(expandView(position, i));
                        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) viewHolder.binding.patternLocalExercisesTableItem.getChildAt(i).getLayoutParams();
                        int pxMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 10, context.getResources().getDisplayMetrics());
                        if (i == local.getDays().size() - 1) {
                            p.setMargins(0, 0, 0, 2 * pxMargin);
                        } else {
                            p.setMargins(0, 0, 0, pxMargin);
                        }
                        viewHolder.binding.patternLocalExercisesTableItem.getChildAt(i).requestLayout();
                        viewHolder.binding.expandableIcon.setRotation(90);
                    }
                    if (local.getComment() != null) {
                        viewHolder.binding.patternLocalExercisesTableItem.addView(createObservation(local.getComment()));
                        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams)viewHolder.binding.patternLocalExercisesTableItem.getChildAt(viewHolder.binding.patternLocalExercisesTableItem.getChildCount()-1).getLayoutParams();
                        int pxMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)20, context.getResources().getDisplayMetrics());
                        p.setMargins(0, 0, 0, pxMargin);
                        viewHolder.binding.patternLocalExercisesTableItem.getChildAt(viewHolder.binding.patternLocalExercisesTableItem.getChildCount()-1).requestLayout();
                    }
                } else {
                    viewHolder.binding.patternLocalExercisesTableItem.removeAllViews();
                    viewHolder.binding.expandableIcon.setRotation(270);
                }
            }
        });

        return (rowView);
    }

    /**
     * Builds the block for day i of the entry at position: a header with the day name and a column
     * of time rows.
     */
    private View expandView(int position, int i) {
        View cell = this.createDayView(this.listLocal.get(position).getDays().get(i).getDay());
        cell.setVisibility(View.VISIBLE);

        LinearLayout column = cell.findViewById(R.id.week_times);

        // Times arrive as one string separated by '|'; leading spaces are stripped, the pieces
        // sorted as strings, then paired. E.g. "18:00 | 07:00 | 12:00" gives "18:00 ", "07:00 ",
        // "12:00", sorted to "07:00 ", "12:00", "18:00 ", making rows (07:00, 12:00) and (18:00,
        // empty).
        String[] timesArray = this.listLocal.get(position).getDays().get(i).getTimesAsString().split("\\|");
        for (int j = 0; j < timesArray.length; j++) {
            // The isEmpty check keeps charAt from failing on a piece that is empty or all spaces.
            while (!timesArray[j].isEmpty() && timesArray[j].charAt(0) == ' ') {
                timesArray[j] = timesArray[j].substring(1);
            }
        }
        Arrays.sort(timesArray);

        for (int j = 0; j < timesArray.length; j = j + 2) {
            // With an odd count the last time sits alone, its right cell set to an empty string.
            if (j + 1 != timesArray.length) {
                column.addView(this.createTimeView(timesArray[j], timesArray[j+1]));
            }else {
                column.addView(this.createTimeView(timesArray[j], ""));
            }
        }

        return cell;
    }

    private View createDayView(String day){
        // Inflated without a parent; getView adds the view to the table and then sets its margins.
        View cell = LayoutInflater.from(this.context).inflate(R.layout.pattern_local_exercise_table_header, null);
        ((TextView) cell.findViewById(R.id.week_day)).setText(day);
        return cell;
    }

    private View createTimeView(String timeLeft, String timeRight){
        View cell = LayoutInflater.from(this.context).inflate(R.layout.pattern_local_exercises_table_item, null);
        ((TextView) cell.findViewById(R.id.week_time_left)).setText(timeLeft);
        ((TextView) cell.findViewById(R.id.week_time_right)).setText(timeRight);
        return cell;
    }

    private View createObservation(String comment) {
        View cell = LayoutInflater.from(this.context).inflate(R.layout.pattern_local_exercises_observation, null);
        ((TextView) cell.findViewById(R.id.observation_text)).setText(comment);
        return cell;
    }

    /**
     * Keeps the row's binding so a recycled row reaches its views without inflating or looking
     * them up again.
     */
    public static class ViewHolder {
        final PatternItemLocalExercisesBinding binding;

        public ViewHolder(PatternItemLocalExercisesBinding binding) {
            this.binding = binding;
        }
    }
}
