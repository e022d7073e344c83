/*
 * Lists LocalCheckIn places inside an Activity, binding each row's name and address and wiring
 * four click actions. The map button either warns that the place has no location or opens
 * MapsLocalActivity with the place as an extra; the schedules button opens GenericActivity hosting
 * LocalExercisesFragment. Selecting the card or pressing check-in both hand the place back through
 * setResult and finish the activity, and check-in also sets doCheckin to true. A caller only
 * receives these results if it started this activity for a result.
 */
package com.telvelix.treinus.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.activity.MapsLocalActivity;
import com.telvelix.treinus.fragment.LocalExercises.LocalExercisesFragment;
import com.telvelix.treinus.objects.DayExercise;
import com.telvelix.treinus.objects.LocalCheckIn;
import com.telvelix.treinus.utils.DialogHelper;

import java.util.List;

/**
 * Adapter for the CheckIn
 */
public class CheckInListLocalAdapter extends BaseAdapter {

    //called for the class that will show the information in the screen.
    private Activity context;

    //List of elements in the object type.
    private List<LocalCheckIn> listLocal;



    /**
     * An Activity is required rather than a plain Context because the click handlers call
     * setResult and finish on it.
     */
    public CheckInListLocalAdapter(List<LocalCheckIn> listLocal, Activity context) {
        this.listLocal = listLocal;
        this.context = context;
    }

    @Override
    public int getCount() {
        return listLocal.size();
    }

    @Override
    public Object getItem(int i) {
        return listLocal.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        CheckInListLocalViewHolder holder = null;

        // A row is inflated and its views cached in a holder only when no recycled view is given;
        // otherwise the holder comes from the tag.
        if (view == null) {
            LayoutInflater mInflater = LayoutInflater.from(context);
            view = mInflater.inflate(R.layout.pattern_item_check_in_list_local, viewGroup, false);

            holder = new CheckInListLocalViewHolder();
            holder.content_view = view.findViewById(R.id.content_view);
            holder.name_local_exercises = view.findViewById(R.id.name_local_exercises);
            holder.name_address_local = view.findViewById(R.id.name_address_local);
            holder.btn_map_checkin_exercises = view.findViewById(R.id.btn_map_checkin_exercises);
            holder.do_checkin = view.findViewById(R.id.do_checkin);
            holder.btn_training_schedules = view.findViewById(R.id.btn_training_schedules);
            holder.cardView = view.findViewById(R.id.cardView);

            view.setTag(holder);
        } else {
            holder = (CheckInListLocalViewHolder) view.getTag();
        }

        //Name of the local exercise
        if (listLocal.get(i).getName() != null) {
            holder.name_local_exercises.setText(listLocal.get(i).getName());
        } else {
            // Blanking the text matters because a recycled row would otherwise still show the
            // previous place's name; the address below follows the same rule.
            holder.name_local_exercises.setText("");
        }

        //Address of the local exercise
        if (listLocal.get(i).getAddress() != null) {
            holder.name_address_local.setText(listLocal.get(i).getAddress().getAddressAsString());
        } else {
            holder.name_address_local.setText("");
        }

        //Clear the hours list for the local exercise
        holder.content_view.removeAllViews();

        // All four listeners are recreated on every bind and capture the final position i, so a
        // recycled row's buttons act on the place it currently shows; they read listLocal again at
        // click time.
        holder.btn_map_checkin_exercises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listLocal.get(i).getAddress() == null) {
                    DialogHelper.alertDialog(context,
                            context.getString(R.string.exercise_without_location),
                            context.getString(R.string.theres_no_location),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                } else {

                    Intent mapIntent = new Intent(context, MapsLocalActivity.class);
                    mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The place goes into the intent as an object extra under
                    // "localExerciseConst", which requires LocalCheckIn to be Parcelable or
                    // Serializable.
                    mapIntent.putExtra("localExerciseConst", listLocal.get(i));
                    context.startActivity(mapIntent);

                }
            }
        });

        //Function to perform check in
        holder.do_checkin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent returnIntent = new Intent();
                // The check-in result carries the place under "result" plus doCheckin set to true;
                // the card click below sends only "result", so the caller tells the two apart by
                // whether doCheckin is present.
                returnIntent.putExtra("result", listLocal.get(i));
                returnIntent.putExtra("doCheckin", true);
                context.setResult(Activity.RESULT_OK, returnIntent);
                context.finish();
            }
        });

       //Function to call Local exercises screen
        holder.btn_training_schedules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent localExercisesIntent = new Intent(context, GenericActivity.class);
                // The extra carries getIdLocal() plus one, so a place with id 4 sends 5; the
                // fragment's canonical class name is passed under "Fragment" for GenericActivity
                // to host.
                localExercisesIntent.putExtra("showOne", listLocal.get(i).getIdLocal() + 1);
                localExercisesIntent.putExtra("Fragment", LocalExercisesFragment.class.getCanonicalName());
                context.startActivity(localExercisesIntent);
            }
        });

       //Function to select an iten
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("result", listLocal.get(i));
                context.setResult(Activity.RESULT_OK, returnIntent);
                context.finish();
            }
        });

        return view;
    }


    /*associate the variables with the fileds in the layout and set the values in the fields of the screen*/
    private class CheckInListLocalViewHolder {

        LinearLayout content_view;
        TextView name_local_exercises, name_address_local;
        LinearLayout btn_map_checkin_exercises;
        Button do_checkin;
        LinearLayout btn_training_schedules;
        LinearLayout cardView;
    }

    /*associate the variables with the fileds in the layout and set the values in the fields of the screen */
    private View addWeekViewLocalExercises(DayExercise dayExercise) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflated with a null parent, so the layout params of the XML root are not applied. The
        // day and times fields are set only when non-null; otherwise they keep the layout's
        // default text.
        View view = mInflater.inflate(R.layout.pattern_item_week_local_exercises, null);

        TextView week_day_local_exercises = view.findViewById(R.id.week_day_local_exercises);
        TextView week_time_local_exercises = view.findViewById(R.id.week_time_local_exercises);

        //Name of the day in which the physical exercise is done
        if (dayExercise.getDay() != null)
            week_day_local_exercises.setText(dayExercise.getDay());

        //Hours that the physical exercise is done
        if (dayExercise.getTimesAsString() != null)
            week_time_local_exercises.setText(dayExercise.getTimesAsString());

        return view;
    }




}
