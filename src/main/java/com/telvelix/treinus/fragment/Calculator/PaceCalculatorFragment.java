/*
 * Works out running pace and speed from a typed route distance and an hour, minute and second
 * duration. calcPace reads the views, converts the distance into the unit picked by the result
 * radio buttons, and passes distance and seconds to CalculatorUtils for both result strings before
 * expanding the result panel. It runs from the calculate button, and again on a unit switch once a
 * result is showing. setupUI, setResultColorImageView and expandResultView are inherited from
 * CalculatorBaseFragment.
 */
package com.telvelix.treinus.fragment.Calculator;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.telvelix.treinus.R;
import com.telvelix.treinus.databinding.FragmentCalculatorPaceBinding;
import com.telvelix.treinus.utils.CalculatorUtils;
import com.telvelix.treinus.utils.CalculatorsEnum;
import com.telvelix.treinus.utils.DialogHelper;
import com.telvelix.treinus.utils.SystemSettings;

/**
 * Pace and speed from a route distance (km or miles) and the time taken, given per km or per mile
 * as the result unit buttons say.
 */
public class PaceCalculatorFragment extends CalculatorBaseFragment {

    /**
     * Kept in a field because calcPace reads these views after onCreateView has returned.
     */
    FragmentCalculatorPaceBinding binding;
    CalculatorsEnum calculatorsEnum;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCalculatorPaceBinding.inflate(inflater, container, false);
        setupUI(binding.getRoot(), getActivity());
        // The fragment must be created with arguments holding a CalculatorsEnum under "Extras";
        // without arguments getArguments() returns null and this line throws.
        calculatorsEnum = (CalculatorsEnum) getArguments().getSerializable("Extras");
        setResultColorImageView(binding.imageResultBackground, binding.resultCalculatorColorLayout, calculatorsEnum);

        // Item 1 of distance_list is miles, as in ArrivalTimeCalculatorFragment.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.distance_list, R.layout.spinner_pace_item);
        // The closed spinner and its open list use separate row layouts.
        adapter.setDropDownViewResource(R.layout.spinner_pace_item_dropdown);
        binding.spinnerPercurso.setAdapter(adapter);

        // The pickers cap the duration at 23:59:59; their minimum stays at the default 0, so the
        // all-zero time is rejected in calcPace.
        binding.numberPickerHour.setMaxValue(23);
        binding.numberPickerMin.setMaxValue(59);
        binding.numberPickerSec.setMaxValue(59);

        binding.route.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone dot becomes "0.", so Float.valueOf always gets a number.
                if (s.toString().equals(".")) {
                    // setText fires onTextChanged again with "0.", which no longer matches, so
                    // this does not loop.
                    binding.route.setText("0.");
                    // Puts the cursor after "0." so typing carries on from there.
                    binding.route.setSelection(2);
                }
            }
        });

        // Checked before the listener is attached, so this default does not trigger a calculation.
        binding.radioButtonResultKM.setChecked(true);
        // Switching the unit recalculates a result already shown.
        binding.radioGroupResutUnit.setOnCheckedChangeListener((group, checkedId) -> {
            // Limited to a visible result, so switching units before the first calculation shows
            // no error dialog.
            if (binding.resultView.getVisibility() == View.VISIBLE) {
                calcPace();
            }
        });
        binding.btnCalculate.setOnClickListener(v -> calcPace());

        super.onCreateView(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    private void calcPace() {
        String routeString = binding.route.getText().toString();
        int time = CalculatorUtils.timeToSeconds(binding.numberPickerHour.getValue(), binding.numberPickerMin.getValue(), binding.numberPickerSec.getValue());

        // The empty check comes first, so Float.valueOf never sees an empty string; a zero
        // distance or zero duration gets the same dialog and leaves any earlier result unchanged.
        if (SystemSettings.isStringEmptyOrNull(routeString) || Float.valueOf(routeString) == 0 || time == 0) {
            DialogHelper.messageDialog(getActivity(), getString(R.string.dialog_calculator), getString(R.string.ops));
            return;
        }

        float distance = Float.valueOf(routeString);
        // ArrayAdapter uses the position as the item id, so id 1 is the second list entry.
        boolean routeInMiles = binding.spinnerPercurso.getSelectedItemId() == 1;
        boolean resultInMiles = binding.radioButtonResultMiles.isChecked();
        // Converts only when route and result units differ. For example, a 10 km route with a
        // per-mile result becomes about 6.21 miles before the pace is computed.
        if (routeInMiles && !resultInMiles) {
            distance = (float) CalculatorUtils.milesToKm(distance);
        } else if (!routeInMiles && resultInMiles) {
            distance = (float) CalculatorUtils.kmToMiles(distance);
        }

        binding.textResultValuePace.setText(CalculatorUtils.distanceTimeToPace(distance, time));
        binding.textResultValueVelocity.setText(CalculatorUtils.velocity(distance, time));
        // The label follows the result unit, not the route spinner.
        binding.textResultFormat.setText(resultInMiles ? "min/mi  ·  mi/h" : "min/km  ·  km/h");
        expandResultView(binding.resultView, true);
    }
}
