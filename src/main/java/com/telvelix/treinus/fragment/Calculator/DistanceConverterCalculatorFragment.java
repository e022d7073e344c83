/*
 * Converts a distance between kilometres and miles as the user types and shows the result next to
 * its unit label. The TextWatcher on the input field rewrites awkward leading zeros and dots in
 * place, then calls calcDistance. calcDistance reads the field and the unit label, and writes the
 * result value and the result unit. The swap button flips which label names the input unit and
 * recomputes. The unit TextView's text is the only record of the current direction, and
 * calcDistance compares it with the km string on every call.
 */
package com.telvelix.treinus.fragment.Calculator;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.CalculatorUtils;
import com.telvelix.treinus.utils.CalculatorsEnum;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DistanceConverterCalculatorFragment extends CalculatorBaseFragment {

    View view;
    CalculatorsEnum calculatorsEnum;
    EditText distance;
    RelativeLayout resultView;
    ImageView imageResultBackground;
    LinearLayout result_calculator_color_layout;
    FloatingActionButton swap_icon;
    Boolean firstNumber;
    RelativeLayout layout_distance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle arguments) {
        view = inflater.inflate(R.layout.fragment_calculator_distance_converter,null);

        setupUI(view,getActivity());
        calculatorsEnum = (CalculatorsEnum) getArguments().getSerializable("Extras");
        firstNumber = true;
        distance = (EditText) view.findViewById(R.id.distance);
        resultView = (RelativeLayout)view.findViewById(R.id.result_view);
        imageResultBackground = (ImageView)view.findViewById(R.id.imageResultBackground);
        result_calculator_color_layout = (LinearLayout)view.findViewById(R.id.result_calculator_color_layout);
        swap_icon = (FloatingActionButton) view.findViewById(R.id.swap_icon);
        layout_distance = (RelativeLayout) view.findViewById(R.id.layout_distance);

        final TextView textViewFormat = (TextView) view.findViewById(R.id.text_result_format);
        final TextView textViewValue = (TextView)view.findViewById(R.id.text_result_value);
        final TextView unit =(TextView)view.findViewById(R.id.unit);

        imageResultBackground.setImageDrawable(getResources().getDrawable(R.drawable.new_bg_calc_distance_converter_no_filter));

        // A tap anywhere on the distance row moves focus to the field and asks the input method to
        // show the keyboard.
        layout_distance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                distance.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(distance, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        distance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each setText in this method fires this watcher again, so every rule below runs
                // once more on the rewritten text before the outer call carries on. A lone "0" is
                // cleared, and calcDistance then treats the empty field as 0.
                if (distance.getText().toString().equals("0")){
                    distance.setText("");
                }

                // "." or ".0" becomes "0.", with the cursor moved to the end so that further
                // digits go after the dot.
                if (distance.getText().toString().equals(".0") || distance.getText().toString().equals(".")){
                    distance.setText("0.");
                    distance.setSelection(distance.getText().toString().length());
                }

                // A zero in front of a nonzero digit is dropped; for example, "07" becomes "7".
                if (distance.getText().toString().matches("^0[1-9].*$")){
                    String firstZeroRemoved = distance.getText().toString().replaceFirst("0","");
                    distance.setText(firstZeroRemoved);
                    distance.setSelection(distance.getText().toString().length());
                }

                // While firstNumber is true, a nonzero digit followed by a zero loses its first
                // zero; for example, "50" becomes "5".
                if (distance.getText().toString().matches("^[1-9]0.*$")){
                    if (firstNumber){
                        firstNumber = false;
                        String firstZeroRemoved = distance.getText().toString().replaceFirst("0","");
                        distance.setText(firstZeroRemoved);
                        distance.setSelection(distance.getText().toString().length());
                    }
                }
                // firstNumber starts true in onCreateView and is recomputed at the end of every
                // call as whether the field reads exactly "0".
                firstNumber = distance.getText().toString().equalsIgnoreCase("0");

                // A bare "." would not parse as a float, so text that starts with a dot is not
                // converted.
                if (!distance.getText().toString().startsWith(".")) {
                    calcDistance();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        swap_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // unit labels the input and textViewFormat labels the result. Both are swapped
                // together, so calcDistance, which reads unit, converts in the new direction.
                if (unit.getText().equals(getContext().getString(R.string.km))) {
                    textViewFormat.setText(getContext().getString(R.string.km));
                    unit.setText(getContext().getString(R.string.miles));
                } else {
                    textViewFormat.setText(getContext().getString(R.string.miles));
                    unit.setText(getContext().getString(R.string.km));
                }
                calcDistance();
            }
        });

        super.onCreateView(inflater, container, arguments);
        return view;
    }

    /**
     * Gets the selected value, performs the conversion, and displays the result to the user.
     */
    private void calcDistance() {


        String distanceResult;
        String textViewResponse;
        String distanceStr = distance.getText().toString();
        // An empty field converts as 0.
        float distanceFloat = Float.valueOf((distanceStr.isEmpty() ? "0" : distanceStr));

        TextView unit = (TextView) view.findViewById(R.id.unit);

        // Kilometres in gives miles out, with the singular label when the rounded result formats
        // the same as 1. Formatting 1f with the same pattern keeps the locale's decimal separator
        // consistent in the comparison.
        if (unit.getText().equals(getContext().getString(R.string.km))) {
            distanceResult = String.format("%.02f", CalculatorUtils.kmToMiles(distanceFloat));

            if (distanceResult.equals(String.format("%.02f", 1f))) {
                textViewResponse = getString(R.string.mile);
            } else {
                textViewResponse = getString(R.string.miles);
            }

        } else {
            // Miles in gives kilometres out; the km label has no singular form here.
            distanceResult = String.format("%.02f", CalculatorUtils.milesToKm(distanceFloat));
            textViewResponse = getString(R.string.km);
        }

        // A whole result drops the separator and its two zero decimals; for example, "5.00"
        // becomes "5", while "1.50" keeps its decimals.
        if (distanceResult.endsWith("00")) {
            int firstDotPosition = distanceResult.length() - 3;
            distanceResult = distanceResult.substring(0, firstDotPosition);
        }

        TextView tv = (TextView) view.findViewById(R.id.text_result_value);
        TextView tvu = (TextView) view.findViewById(R.id.text_result_format);
        tv.setText(distanceResult);
        tvu.setText(textViewResponse);
    }
}
