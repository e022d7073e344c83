/*
 * Converts a temperature typed into one field between Celsius and Fahrenheit and updates the
 * result as the user types. onCreateView wires the views and colours the result area from the
 * CalculatorsEnum passed in the arguments under "Extras". It also attaches a TextWatcher that
 * rewrites the input into a form ending in a degree sign and then calls calcTemperature. The unit
 * label is the state that picks the direction: the swap button flips it along with the result
 * label, and calcTemperature reads it back on every run. Each setText inside the watcher fires the
 * watcher again, so every rewrite passes through the rules once more before the outer call goes
 * on.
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

public class TemperatureConverterCalculatorFragment extends CalculatorBaseFragment {

    View view;
    EditText temperature;
    /**
     * True only when the text left at the end of the latest watcher pass was "0°" or "-0°"; the
     * [1-9]0 rule uses it to drop that existing zero.
     */
    Boolean firstNumber;
    CalculatorsEnum calculatorsEnum;
    FloatingActionButton swap_icon;
    RelativeLayout layout_temperature, resultView;
    ImageView imageResultBackground;
    LinearLayout result_calculator_color_layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_calculator_temperature_converter, null);

        setupUI(view, getActivity());

        // Requires arguments holding a CalculatorsEnum under "Extras"; with no arguments
        // getArguments() returns null and this line throws.
        calculatorsEnum = (CalculatorsEnum) getArguments().getSerializable("Extras");

        firstNumber = true;
        temperature = view.findViewById(R.id.temperature);
        resultView = view.findViewById(R.id.result_view);
        imageResultBackground = view.findViewById(R.id.imageResultBackground);
        result_calculator_color_layout = view.findViewById(R.id.result_calculator_color_layout);
        layout_temperature = view.findViewById(R.id.layout_temperature);
        swap_icon = view.findViewById(R.id.swap_icon);

        // Locals read by the swap listener; calcTemperature looks the same views up again through
        // view.
        TextView resultFormat = view.findViewById(R.id.text_result_format);
        TextView resultValue = view.findViewById(R.id.text_result_value);
        TextView unit = view.findViewById(R.id.unit);

        setResultColorImageView(imageResultBackground, result_calculator_color_layout, calculatorsEnum);

        layout_temperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                temperature.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                imm.showSoftInput(temperature, 1);
            }
        });

        temperature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every rule reads the current text afresh, since an earlier rule, or a nested
                // pass it triggered, may already have replaced it.
                if (temperature.getText().toString().contains("+")){
                    String temp = temperature.getText().toString().replace("+","");
                    temperature.setText(temp);
                }

                // Keeps a degree sign at the end: "25" becomes "25°". The cursor goes just before
                // the sign, so further digits land in front of it.
                if (!temperature.getText().toString().endsWith("°") && temperature.getText().toString().length() != 0){
                    String temp = temperature.getText().toString().replace("°","");
                    temperature.setText(temp+"°");

                    if (temperature.getText().toString().length() > 0) {
                        temperature.setSelection(temperature.getText().toString().length() - 1);
                    }

                }

                // Collapses a doubled leading zero: "00°" becomes "0°", and "-005°" becomes
                // "-05°", which the nested pass then turns into "-5°".
                if (temperature.getText().toString().startsWith("00") || temperature.getText().toString().startsWith("-00")){
                    String temp = temperature.getText().toString().replaceFirst("0","");
                    temperature.setText(temp);
                    temperature.setSelection(Math.max(0, temperature.getText().toString().length() -2));
                }

                // A length of 1 means only one character is left, e.g. "°" after deleting the
                // digit of "5°". That case and a bare "0°" clear the field, which calcTemperature
                // then reads as 0.
                if (temperature.getText().toString().length() == 1 || temperature.getText().toString().equals("0°")){
                    temperature.setText("");
                }

                // Drops a leading zero before a nonzero digit: "05°" becomes "5°" and "-07.5°"
                // becomes "-7.5°".
                if (temperature.getText().toString().matches("^[-]?0[1-9].*$")){
                    String temp = temperature.getText().toString().replaceFirst("0","");
                    temperature.setText(temp);
                    temperature.setSelection(temperature.getText().toString().length() -1);
                }

                // With firstNumber set, a digit typed ahead of the lone zero, e.g. "-0°" turning
                // into "-50°", gives "-5°".
                if (temperature.getText().toString().matches("^[-]?[1-9]0.*$") && firstNumber){
                    String temp = temperature.getText().toString().replaceFirst("0","");
                    temperature.setText(temp);
                    temperature.setSelection(temperature.getText().toString().length() -1);
                }

                // Supplies the zero before a leading point: ".°" becomes "0.°" and ".05°" becomes
                // "0.05°".
                if (temperature.getText().toString().startsWith(".0") || temperature.getText().toString().equals(".°")){
                    temperature.setText("0" + temperature.getText().toString());
                    temperature.setSelection(temperature.getText().toString().length() -1);

                }

                // Any text starting "-." is replaced by "-0.", dropping what followed; the nested
                // pass then appends the degree sign.
                if (temperature.getText().toString().startsWith("-.")) {
                    temperature.setText("-0.");
                    temperature.setSelection(temperature.getText().toString().length() -1);
                }

                firstNumber =  temperature.getText().toString().equalsIgnoreCase("0°") || temperature.getText().toString().equalsIgnoreCase("-0°");


                // Stops on partial inputs such as "-°" or "-.°", whose numeric part Float.valueOf
                // would reject with a NumberFormatException.
                if (((temperature.getText().toString().startsWith("-") && temperature.getText().toString().length() == 2) ||
                        (temperature.getText().toString().startsWith(".") && temperature.getText().toString().length() == 2) ||
                        (temperature.getText().toString().startsWith("-.") && temperature.getText().toString().length() == 3))){
                    return;
                }

                calcTemperature();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Flips the input unit label and the result label together, then recomputes in the new
        // direction.
        swap_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (unit.getText().equals(getContext().getString(R.string.celsius))) {
                    resultFormat.setText(getContext().getString(R.string.celsius));
                    unit.setText(getContext().getString(R.string.fahrenheit));
                } else {
                    resultFormat.setText(getContext().getString(R.string.fahrenheit));
                    unit.setText(getContext().getString(R.string.celsius));
                }
                calcTemperature();
            }
        });

        // The base class's return value is ignored; this fragment's own inflated view is what gets
        // returned.
        super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    /**
     * Reads the field without its degree sign, treating an empty field as 0, and converts
     * according to the unit label. A Celsius label means the input is Celsius and the result is
     * Fahrenheit; any other label means the reverse.
     */
    private void calcTemperature() {
        //removendo simbolo grau
        String celsiusTemperature = temperature.getText().toString().replace("°", "");

        //verificando se numero está vazia para não fecha o app (Temperatura deve ser sempre zerada)
        if (celsiusTemperature.isEmpty()) {
            celsiusTemperature = "0";
        }

        // Float.valueOf throws NumberFormatException on text that is not a number; the watcher's
        // early return filters out the partial forms its own rules leave behind.
        float temp = Float.valueOf(celsiusTemperature);
        String resultTemperatura = "";
        String typeTemp = "";

        //Calculando conversão de tempetarura
        if (((TextView) view.findViewById(R.id.unit)).getText().equals(getContext().getString(R.string.celsius))) {
            resultTemperatura = CalculatorUtils.converteCelsius2Fahrenheit(temp);
            typeTemp = getString(R.string.fahrenheit);
        } else {
            resultTemperatura = CalculatorUtils.converteFahrenheit2Celsius(temp);
            typeTemp = getString(R.string.celsius);
        }

        if (resultTemperatura.equals("-0.00°"))
            resultTemperatura = "0.00°";

        // Looked up again because the TextViews found in onCreateView exist only as locals there.
        TextView resultValue = view.findViewById(R.id.text_result_value);
        TextView resultFormat = view.findViewById(R.id.text_result_format);

        //Output dados.
        resultValue.setText(resultTemperatura);
        resultFormat.setText(typeTemp);
    }

}
