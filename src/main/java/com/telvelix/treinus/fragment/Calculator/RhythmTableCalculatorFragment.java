/*
 * Builds a running pace table in two forms, one per kilometre and one per mile, and shows one form
 * at a time. Each form is a list of rows: a header row, then one row per pace from 120 to 600
 * seconds in 10-second steps. onCreateView fills both lists once through insertTableItens, draws
 * the km list, and lets the two radio buttons choose which list loadTable renders. loadTable
 * clears the header and body layouts and inflates one row view per list entry, filling each
 * through rowViewInsertData and setTextAndTextColor.
 */
package com.telvelix.treinus.fragment.Calculator;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.CalculatorUtils;

import java.util.ArrayList;
import java.util.List;

public class RhythmTableCalculatorFragment extends Fragment {

    /**
     * Row lists shared by insertTableItens and loadTable: index 0 is the header and indexes 1 to
     * 49 hold paces 120 to 600 seconds. Every row has five strings, the pace plus four race times.
     */
    List<List<String>> rhythmKM;
    List<List<String>> rhythmMiles;

    LinearLayout rhythmHeaderLayout, rhythmTableLayout;
    /**
     * Marker views under the chosen unit; each click listener shows one of them and hides the
     * other.
     */
    View kmView, milesView;
    RadioButton radioButtonKm, radioButtonMiles;

    View view;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_calculator_rhythm_table,null);

        rhythmHeaderLayout = view.findViewById(R.id.rhythm_header_layout);
        rhythmTableLayout = view.findViewById(R.id.rhythm_table_layout);

        kmView = view.findViewById(R.id.km_view);
        milesView = view.findViewById(R.id.miles_view);

        radioButtonKm = view.findViewById(R.id.radioButtonKm);
        radioButtonMiles = view.findViewById(R.id.radioButtonMiles);

        // New lists are made on every onCreateView, so insertTableItens starts from empty lists
        // and never appends a second copy of the rows to lists kept from an earlier view.
        rhythmKM = new ArrayList<>();
        rhythmMiles = new ArrayList<>();

        radioButtonKm.setChecked(true);
        kmView.setVisibility(View.VISIBLE);

        // Must run before loadTable, which reads index 0 and would fail on an empty list.
        insertTableItens();

        loadTable(rhythmKM);

        // Each listener sets the checked state of both buttons itself, then rebuilds the whole
        // table from the chosen list.
        radioButtonKm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kmView.setVisibility(View.VISIBLE);
                milesView.setVisibility(View.GONE);
                radioButtonKm.setChecked(true);
                radioButtonMiles.setChecked(false);
                loadTable(rhythmKM);
            }
        });

        radioButtonMiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kmView.setVisibility(View.GONE);
                milesView.setVisibility(View.VISIBLE);
                radioButtonKm.setChecked(false);
                radioButtonMiles.setChecked(true);
                loadTable(rhythmMiles);
            }
        });

        return view;
    }

    /**
     * Requires a non-empty list whose rows hold at least five strings. Row 0 goes to the header
     * layout with 16dp padding and 14sp text; later rows go to the body with 8dp padding and 12sp
     * text.
     */
    private void loadTable(List<List<String>> rhythmList) {

        // Clearing first keeps a unit switch from stacking the new rows under the old ones.
        if (rhythmHeaderLayout.getChildCount() > 0)
            rhythmHeaderLayout.removeAllViews();

        if (rhythmTableLayout.getChildCount() > 0)
            rhythmTableLayout.removeAllViews();

        View header = LayoutInflater.from(getContext()).inflate(R.layout.pattern_rhythm_table_item, null);

        // density * 16 turns 16dp into pixels, e.g. 32 px at density 2.0, truncated by the int
        // cast.
        header = rowViewInsertData(header, rhythmList.get(0), R.color.primary_light, R.color.light, (int) (getContext().getResources().getDisplayMetrics().density * 16), 14);

        rhythmHeaderLayout.addView(header);

        for (int i = 1; i < rhythmList.size(); i++) {
            View viewItem = LayoutInflater.from(getContext()).inflate(R.layout.pattern_rhythm_table_item, null);
            int backgroundColor = R.color.light;
            // Stripes the body rows: odd indexes keep light and even ones use default_light, so
            // row 1 is light and row 2 is default_light.
            if (i%2 ==0){
                backgroundColor = R.color.default_light;
            }

            viewItem = rowViewInsertData(viewItem, rhythmList.get(i), backgroundColor, R.color.text, (int) (getContext().getResources().getDisplayMetrics().density * 8), 12);

            rhythmTableLayout.addView(viewItem);
        }
    }

    /**
     * Fills the five text cells of an inflated row, in order, from the first five strings of the
     * list and paints the row background. Returns the same view it was given.
     */
    private View rowViewInsertData(View v, List<String> lists, int backGroundColor, int textColor, int paddingPixels, int textSizePixels) {

        TextView textViewItem = v.findViewById(R.id.rhythm_text1);
        setTextAndTextColor(textViewItem, textColor, lists.get(0), paddingPixels, textSizePixels);

        textViewItem = v.findViewById(R.id.rhythm_text2);
        setTextAndTextColor(textViewItem, textColor, lists.get(1), paddingPixels, textSizePixels);

        textViewItem = v.findViewById(R.id.rhythm_text3);
        setTextAndTextColor(textViewItem, textColor, lists.get(2), paddingPixels, textSizePixels);

        textViewItem = v.findViewById(R.id.rhythm_text4);
        setTextAndTextColor(textViewItem, textColor, lists.get(3), paddingPixels, textSizePixels);

        textViewItem = v.findViewById(R.id.rhythm_text5);
        setTextAndTextColor(textViewItem, textColor, lists.get(4), paddingPixels, textSizePixels);

        v.setBackgroundColor(getResources().getColor(backGroundColor));

        return v;
    }

    private void setTextAndTextColor(TextView textViewItem, int textColor, String text, int paddingPixels, int textSizePixels){
        textViewItem.setTextColor(getResources().getColor(textColor));
        textViewItem.setText(text);
        textViewItem.setPadding(0,paddingPixels,0, paddingPixels);
        // textSizePixels is applied in sp units, so the size scales with the user's font setting.
        textViewItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizePixels);
    }

    private void insertTableItens() {

        List<String> listHeadKM = new ArrayList<>();

        List<String> listHeadMiles = new ArrayList<>();

           listHeadKM.add("min/km");
           listHeadKM.add("5");
           listHeadKM.add("10");
           listHeadKM.add("Meia");
           listHeadKM.add("Maratona");

           listHeadMiles.add("min/milhas");
           listHeadMiles.add("5");
           listHeadMiles.add("10");
           listHeadMiles.add("Meia");
           listHeadMiles.add("Maratona");

           rhythmKM.add(listHeadKM);
           rhythmMiles.add(listHeadMiles);

          // Race distances in km for the 5, 10, Meia and Maratona columns; indexes 2 and 3 take
          // the j >= 2 branch below.
          float[] distances = {5, 10, 21.097f, 42.195f};
          // i is the pace in seconds per unit: 120 to 600 in steps of 10 gives 49 body rows.
          for (int i = 120; i <= 600; i += 10) {
              List<String> listBodyKM = new ArrayList<>();
              List<String> listBodyMiles = new ArrayList<>();

              listBodyKM.add(CalculatorUtils.secondsToTimeInternationalFormat(i));
              listBodyMiles.add(CalculatorUtils.secondsToTimeInternationalFormat(i));

              for (int j = 0; j < distances.length; j++) {
                  double mile = 0;
                  float km = distances[j];
                  // Seconds for this distance at this pace, e.g. i = 300 and 10 km gives 3000,
                  // rounded before formatting.
                  float H_M = km * i;

                  // half and full marathon distances are converted to miles for the miles table
                  if (j >= 2) {
                      mile = CalculatorUtils.kmToMiles(km);
                      km = 0;
                  }
                  // For the 5 and 10 columns mile stays 0, so this equals km * i, the same seconds
                  // as the km table. For the last two columns km is zeroed and the kmToMiles
                  // result is multiplied instead.
                  double milesTime = (mile + km) * i;

                  listBodyKM.add(CalculatorUtils.secondsToTimeInternationalFormat(Math.round(H_M)));
                  // The double is narrowed to float before Math.round, which then returns an int.
                  listBodyMiles.add(CalculatorUtils.secondsToTimeInternationalFormat(Math.round((float) milesTime)));

              }

              rhythmKM.add(listBodyKM);
              rhythmMiles.add(listBodyMiles);
          }

    }

}
