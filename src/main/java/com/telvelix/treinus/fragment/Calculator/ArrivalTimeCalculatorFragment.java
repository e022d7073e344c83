/*
 * Estimates the time to finish a total distance from the time taken over a shorter distance
 * already covered. Two text fields take the distances, two spinners sharing one adapter choose
 * each distance's unit, and three number pickers take the elapsed time. On pressing calculate, the
 * inputs are checked and miles are converted. The time is scaled by the distance ratio raised to
 * 1.06, and the result view is slid open with the formatted time. Keyboard hiding and the result
 * animation come from CalculatorBaseFragment.
 */
package com.telvelix.treinus.fragment.Calculator;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.CalculatorUtils;
import com.telvelix.treinus.utils.CalculatorsEnum;
import com.telvelix.treinus.utils.DialogHelper;
import com.telvelix.treinus.utils.SystemSettings;

public class ArrivalTimeCalculatorFragment extends CalculatorBaseFragment {

	ImageView imageResultBackground;
	RelativeLayout resultView;
	LinearLayout result_calculator_color_layout;
	Spinner spinnerTravelledDistance;
	EditText travelledDistanceEditText;
	Spinner spinnerTotalDistance;
	EditText totalDistanceEditText;
	NumberPicker numberPickerHour;
	NumberPicker numberPickerMin;
	NumberPicker numberPickerSec;
	CalculatorsEnum calculatorsEnum;
	View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view =  inflater.inflate(R.layout.fragment_calculator_arrival_time, null);
		setupUI(view, getActivity());
		// The fragment must be created with a serializable "Extras" argument, or getArguments()
		// has nothing to read.
		calculatorsEnum  = (CalculatorsEnum) getArguments().getSerializable("Extras");
		travelledDistanceEditText = (EditText) view.findViewById(R.id.travelled_distance);
		totalDistanceEditText = (EditText) view.findViewById(R.id.total_distance);
		numberPickerHour = (NumberPicker) view.findViewById(R.id.numberPickerHour);
		numberPickerMin = (NumberPicker) view.findViewById(R.id.numberPickerMin);
		numberPickerSec = (NumberPicker) view.findViewById(R.id.numberPickerSec);
		imageResultBackground = (ImageView) view.findViewById(R.id.imageResultBackground);
		resultView = (RelativeLayout) view.findViewById(R.id.result_view);
		result_calculator_color_layout = (LinearLayout) view.findViewById(R.id.result_calculator_color_layout);
		spinnerTravelledDistance = (Spinner) view.findViewById(R.id.spinner_travelled_distance);
		spinnerTotalDistance = (Spinner) view.findViewById(R.id.spinner_total_distance);

		// The pickers get their ranges before any value is read in calcArrivalTime.
		loadNumPickerView();

		travelledDistanceEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
				// Collapses leading zeros, for example "00" becomes "0", and moves the cursor to
				// the end. The setText call fires this watcher again, but "0" no longer matches,
				// so it does not loop.
				if (charSequence.toString().startsWith("00")) {
					travelledDistanceEditText.setText("0");
					travelledDistanceEditText.setSelection(travelledDistanceEditText.getText().length());
				}
				// A lone "." becomes "0." with the cursor after the dot; the re-entrant call does
				// not match "0.".
				if(charSequence.toString().equals(".")){
					travelledDistanceEditText.setText("0.");
					travelledDistanceEditText.setSelection(2);
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

		totalDistanceEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
				if (charSequence.toString().startsWith("00")) {
					totalDistanceEditText.setText("0");
					totalDistanceEditText.setSelection(totalDistanceEditText.getText().length());
				}
				if(charSequence.toString().equals(".")){
					totalDistanceEditText.setText("0.");
					totalDistanceEditText.setSelection(2);
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

		// One adapter built from distance_list serves both unit spinners, so both offer the same
		// choices in the same order.
		Spinner spinner = (Spinner) view.findViewById(R.id.spinner_travelled_distance);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
				R.array.distance_list, R.layout.spinner_imc_item);
		adapter.setDropDownViewResource(R.layout.spinner_imc_item);
		spinner.setAdapter(adapter);

		spinner = (Spinner) view.findViewById(R.id.spinner_total_distance);
		spinner.setAdapter(adapter);

		Button btnCalculate = (Button) view.findViewById(R.id.btn_calculate);
		btnCalculate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				calcArrivalTime();
			}
		});

		super.onCreateView(inflater, container, savedInstanceState);
		return view;
	}


	private void calcArrivalTime(){
		// The background is set on every press, even when the input is then rejected.
		imageResultBackground.setImageDrawable(getResources().getDrawable(R.drawable.new_bg_calc_arrival_time));

		String travelledDistanceString = travelledDistanceEditText.getText().toString();
		String totalDistanceString = totalDistanceEditText.getText().toString();

		Boolean travelledDistanceIsZero = true;
		Boolean totalDistanceIsZero = true;

		// Both flags start as true, so an empty field on either side is handled the same as a zero
		// and shows the error dialog.
		if (!SystemSettings.isStringEmptyOrNull(travelledDistanceString) && !SystemSettings.isStringEmptyOrNull(totalDistanceString)) {
			travelledDistanceIsZero = Float.valueOf(travelledDistanceString) == 0;
			totalDistanceIsZero = Float.valueOf(totalDistanceString) == 0;
		}

		if (travelledDistanceIsZero || totalDistanceIsZero) {
			DialogHelper.messageDialog(getActivity(), getString(R.string.dialog_calculator), getString(R.string.ops));
		}else{
			double totalDistance = Float.valueOf(totalDistanceString);
			double travelledDistance = Float.valueOf(travelledDistanceString);


			// With an ArrayAdapter the item id equals the position, so 1 means the second entry of
			// distance_list; that distance goes through milesToKm and the other keeps its entered
			// value.
			if (((Spinner)view.findViewById(R.id.spinner_total_distance)).getSelectedItemId() == 1)
				totalDistance = CalculatorUtils.milesToKm(Float.valueOf(totalDistanceString));


			if (((Spinner)view.findViewById(R.id.spinner_travelled_distance)).getSelectedItemId() == 1)
				travelledDistance = CalculatorUtils.milesToKm(Float.valueOf(travelledDistanceString));

			int hour = numberPickerHour.getValue();
			int min = numberPickerMin.getValue();
			int sec = numberPickerSec.getValue();

			// A zero time returns quietly, with no dialog and no change to the result view.
			if(hour == 0 && min == 0 && sec == 0){
				return;
			}

			int timeSeconds = CalculatorUtils.timeToSeconds(hour,min, sec);

			// The ratio uses the distances after any conversion. Example: 5 covered in 1500 s with
			// a total of 10 gives a ratio of 2; 2^1.06 ≈ 2.085, so the estimate is about 3127 s.
			double distanceResult = totalDistance / travelledDistance;
			distanceResult = Math.pow(distanceResult, 1.06);

			// The cast to int truncates fractional seconds.
			timeSeconds = (int) (timeSeconds * distanceResult);
			String result = CalculatorUtils.secondsToTime(timeSeconds);
			((TextView)view.findViewById(R.id.text_result_value)).setText(result);
			// expandResultView only animates when the result view is not yet visible, so later
			// results update the text without sliding it again.
			expandResultView(resultView, true);

		}
	}

	private void loadNumPickerView() {
		numberPickerHour.setMinValue(0);
		numberPickerHour.setMaxValue(23);

		numberPickerMin.setMaxValue(0);
		numberPickerMin.setMaxValue(59);

		numberPickerSec.setMaxValue(0);
		numberPickerSec.setMaxValue(59);
	}
}
