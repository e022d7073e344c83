/*
 * Collects a weight and a height, each with unit spinners, converts them through CalculatorUtils
 * and computes the IMC value and its range label. calculateIMC writes these into the fragment's
 * own arguments bundle and hands that same bundle to ImcCalculatorTableFragment through
 * GenericActivity.selectFragment. The activity's toolbar icon opens that table fragment with an
 * empty bundle instead. Text watchers on the three numeric fields clean up leading zeros and a
 * lone decimal point as the user types.
 */
package com.telvelix.treinus.fragment.Calculator;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.CalculatorUtils;
import com.telvelix.treinus.utils.CalculatorsEnum;
import com.telvelix.treinus.utils.DialogHelper;

public class ImcCalculatorFragment extends CalculatorBaseFragment {
    LinearLayout result_calculator_color_layout;
    View                view;
    ListView            listView;
    LinearLayout        layout_list_imc_content;
    CalculatorsEnum     calculatorsEnum;
    ImageView imageResultBackground;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_calculator_imc, null);
        setupUI(view, getActivity());
        calculatorsEnum = (CalculatorsEnum) getArguments().getSerializable("Extras");

        result_calculator_color_layout = (LinearLayout) view.findViewById(R.id.result_calculator_color_layout);

        imageResultBackground = (ImageView) view.findViewById(R.id.imageResultBackground);

        final Spinner spinner = (Spinner)view.findViewById(R.id.spinner_weight);
        // The weight spinner's position is read in calculateIMC, where position 1 means the entry
        // is converted with poundsToKg.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.weight_list, R.layout.spinner_imc_item);
        adapter.setDropDownViewResource(R.layout.spinner_imc_item);
        spinner.setAdapter(adapter);

        final Spinner height_spinner = (Spinner)view.findViewById(R.id.spinner_height);
        ArrayAdapter<CharSequence> height_adapter = ArrayAdapter.createFromResource(getContext(), R.array.height_list, R.layout.spinner_imc_item);
        height_adapter.setDropDownViewResource(R.layout.spinner_imc_item);
        height_spinner.setAdapter(height_adapter);

        final Spinner height_cm_spinner = (Spinner)view.findViewById(R.id.spinner_height_cm);
        ArrayAdapter<CharSequence> height_cm_adapter = ArrayAdapter.createFromResource(getContext(), R.array.height_small_list, R.layout.spinner_imc_item);
        height_cm_adapter.setDropDownViewResource(R.layout.spinner_imc_item);
        height_cm_spinner.setAdapter(height_cm_adapter);

        // Keeps the two height unit spinners at the same position, so the main and small height
        // fields are read in matching units; for an ArrayAdapter the selected item id equals its
        // position.
        height_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                height_cm_spinner.setSelection((int)parent.getSelectedItemId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        height_cm_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                height_spinner.setSelection((int)parent.getSelectedItemId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // icon_right belongs to the activity's layout, not this fragment's view, so its tint and
        // listener are set here and reset again in calculateIMC.
        final ImageView btnOpenList = (ImageView) getActivity().findViewById(R.id.icon_right);
        btnOpenList.setColorFilter(getResources().getColor(R.color.background_white));
        btnOpenList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is cleared and the icon recoloured before switching, so a second
                // tap cannot push another table fragment.
                btnOpenList.setOnClickListener(null);
                btnOpenList.setColorFilter(getResources().getColor(R.color.default_color));

                // The bundle stays empty, so the table fragment receives no "imc" or "imcRage"
                // keys on this path.
                Bundle bundle = new Bundle();

                ImcCalculatorTableFragment imcCalculatorFragment = new ImcCalculatorTableFragment();
                imcCalculatorFragment.setArguments(bundle);
                ((GenericActivity)getActivity()).selectFragment(imcCalculatorFragment);
                ((GenericActivity)getActivity()).setTitle(getString(R.string.imc));
            }
        });

        RelativeLayout result_view = (RelativeLayout) view.findViewById(R.id.result_view);

        //check the weight and the height
        Button btn_calculate     = (Button)view.findViewById(R.id.btn_calculate);
        btn_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateIMC();
            }
        });

        /*treatment for the double text*/
        final EditText weightEditText = (EditText)view.findViewById(R.id.weight);
        weightEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Collapses a leading "00" to "0". setText re-enters this watcher with "0", which
                // matches neither check, so the recursion stops there. The cursor is put at 1,
                // just after the "0".
                if (s.toString().startsWith("00")) {;
                    weightEditText.setText("0");
                    weightEditText.setSelection(1);
                }
                // A lone "." becomes "0." with the cursor placed after the dot at 2; the
                // re-entered call sees "0." and matches neither check.
                if (s.toString().equals(".")) {
                    weightEditText.setText("0.");
                    weightEditText.setSelection(2);
                }
            }
        });

        final EditText heightEditText = (EditText)view.findViewById(R.id.height);
        // The height and centimetre watchers apply the same two rules as the weight field.
        heightEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith("00")) {
                    heightEditText.setText("0");
                    heightEditText.setSelection(1);
                }
                if (s.toString().equals(".")) {
                    heightEditText.setText("0.");
                    heightEditText.setSelection(2);
                }
            }
        });

        final EditText heightCMEditText = (EditText)view.findViewById(R.id.heightCm);
        heightCMEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith("00")) {
                    heightCMEditText.setText("0");
                    heightCMEditText.setSelection(1);
                }
                if (s.toString().equals(".")) {
                    heightCMEditText.setText("0.");
                    heightCMEditText.setSelection(2);
                }
            }
        });

        super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    /**
     * Sets visibility on direct children only, leaving nested views untouched; an empty group
     * changes nothing.
     */
    private void changeVisibilitySubviews(ViewGroup view_group, int visibility) {
        if (view_group.getChildCount() > 0){
            for (int i = 0; i < view_group.getChildCount(); i++){
                view_group.getChildAt(i).setVisibility(visibility);
            }
        }
    }

    private void calculateIMC() {
        String wString = ((EditText)view.findViewById(R.id.weight)).getText().toString();
        String hString = ((EditText)view.findViewById(R.id.height)).getText().toString();
        String hmString = ((EditText)view.findViewById(R.id.heightCm)).getText().toString();

        // Weight and the main height field are required, while the small height field is optional.
        if (wString.isEmpty() || hString.isEmpty()) {
            DialogHelper.messageDialog(getActivity(), getString(R.string.dialog_calculator), getString(R.string.ops));
            return;
        }

        // check the hm if is empty
        if (((EditText)view.findViewById(R.id.heightCm)).getText().toString().isEmpty()) {
            ((EditText)view.findViewById(R.id.heightCm)).setText("0");
            // An empty small field is written back as "0", both on screen and in hmString, because
            // Float.valueOf throws NumberFormatException on an empty string.
            hmString = "0";
        }

        Float weight = Float.valueOf(wString);
        Float height = Float.valueOf(hString);
        Float heightCM = Float.valueOf(hmString);

        // The defaults treat weight as already in kilograms, and _heightInIns starts as the small
        // field so the imperial branch can add the feet part to it.
        Float _weightKg         = weight;
        Float _heightInIns      = heightCM;
        Float _heightCM         = 0f;

        // Only position 1 triggers poundsToKg; any other weight unit keeps the entered number.
        if (((Spinner)view.findViewById(R.id.spinner_weight)).getSelectedItemId() == 1) {
            _weightKg = (float)CalculatorUtils.poundsToKg(weight);
        }

        // Position 0 is the metric pair, so the small field is added to metersToCm of the main
        // field, e.g. 1 and 75 give 75 + metersToCm(1). Any other position reads the main field
        // through footToInches, adds the small field and converts the sum with inchesToCM.
        if (((Spinner)view.findViewById(R.id.spinner_height)).getSelectedItemId() == 0) {
            _heightInIns = height;
            _heightCM = heightCM + CalculatorUtils.metersToCm(height);
        } else {
            _heightInIns += CalculatorUtils.footToInches(height);
            _heightCM = CalculatorUtils.inchesToCM(_heightInIns);
        }

        // Dividing by 100 passes the centimetre total to calcIMC in metres, and the range label is
        // taken from the value after twoDecimalFloat.
        float imcValue          = CalculatorUtils.calcIMC(_weightKg, _heightCM/100);
        String imcRange        = CalculatorUtils.imcRange(CalculatorUtils.twoDecimalFloat(imcValue));


        // This is the fragment's own argument bundle, so the keys added below also land in it, and
        // "Extras" carries over to the table fragment.
        Bundle bundle = getArguments();
        ImageView btnOpenList = (ImageView) getActivity().findViewById(R.id.icon_right);
        btnOpenList.setOnClickListener(null);
        // The toolbar icon is hidden and its listener dropped before the table fragment replaces
        // this one.
        btnOpenList.setVisibility(View.GONE);

        bundle.putBoolean("active", false);
        // "imc" is stored as text formatted with "%.02f" in the default locale, e.g. 24.6913
        // becomes "24.69".
        bundle.putString("imc", String.format("%.02f", imcValue));
        bundle.putString("imcRage", imcRange);


        ImcCalculatorTableFragment imcCalculatorFragment = new ImcCalculatorTableFragment();
        imcCalculatorFragment.setArguments(bundle);
        ((GenericActivity)getActivity()).selectFragment(imcCalculatorFragment);
    }
}
