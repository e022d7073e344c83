/*
 * Collects hip and waist measures, age and sex, checks them, and hands them to
 * IcqCalculatorTableFragment through GenericActivity.selectFragment. The sex choice is kept by two
 * click handlers, each of which sets both radio buttons, both figure views and the isWoman flag
 * together; onViewStateRestored replays the woman handler after a restore. Each measure has its
 * own unit spinner. Validation and unit conversion happen only when the calculate button is
 * pressed, and the values travel in the fragment's own arguments Bundle. The toolbar icon opens
 * the same table fragment without any measures.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.CalculatorUtils;
import com.telvelix.treinus.utils.CalculatorsEnum;
import com.telvelix.treinus.utils.DialogHelper;

public class IcqCalculatorFragment extends CalculatorBaseFragment {
    View view;
    EditText editTextHip;
    EditText editTextWaist;
    EditText editTextAge;
    RadioButton radioButtonMan;
    RadioButton radioButtonWoman;
    RadioGroup radioGroupSex;
    CalculatorsEnum calculatorsEnum;
    RelativeLayout resultView;
    ImageView imageResultBackground;
    LinearLayout result_calculator_color_layout;
    View man_view;
    View woman_view;
    Boolean isWoman;
    Spinner spinnerHip;
    Spinner spinnerWaist;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle arguments) {
        view = inflater.inflate(R.layout.fragment_calculator_icq, null);

        setupUI(view,getActivity());

        calculatorsEnum = (CalculatorsEnum) getArguments().getSerializable("Extras");

        radioGroupSex = (RadioGroup) view.findViewById(R.id.radioGroupSex);
        radioButtonMan = (RadioButton) view.findViewById(R.id.radioButtonMan);
        radioButtonWoman = (RadioButton) view.findViewById(R.id.radioButtonWoman);
        editTextWaist = (EditText) view.findViewById(R.id.editTextWaist);
        editTextHip = (EditText) view.findViewById(R.id.editTextHip);
        editTextAge = (EditText) view.findViewById(R.id.editTextAge);
        isWoman = false;
        man_view = view.findViewById(R.id.man_view);
        woman_view = view.findViewById(R.id.woman_view);

        resultView = (RelativeLayout)view.findViewById(R.id.result_view);
        result_calculator_color_layout = (LinearLayout)view.findViewById(R.id.result_calculator_color_layout);
        imageResultBackground = (ImageView)view.findViewById(R.id.imageResultBackground);

        Spinner spinnerWaist = (Spinner) view.findViewById(R.id.spinner_waist);
        // The waist, hip and help_view spinners share one item list and item layout, so both
        // measure spinners offer the same unit entries in the same order.
        ArrayAdapter<CharSequence> adapterWaist = ArrayAdapter.createFromResource(getContext(), R.array.height_small_list,R.layout.spinner_imc_item);
        adapterWaist.setDropDownViewResource(R.layout.spinner_imc_item);
        spinnerWaist.setAdapter(adapterWaist);

        Spinner spinnerHip = (Spinner) view.findViewById(R.id.spinner_hip);
        ArrayAdapter<CharSequence> adapterHip = ArrayAdapter.createFromResource(getContext(), R.array.height_small_list,R.layout.spinner_imc_item);
        adapterHip.setDropDownViewResource(R.layout.spinner_imc_item);
        spinnerHip.setAdapter(adapterHip);

        Spinner spinner = (Spinner) view.findViewById(R.id.help_view);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.height_small_list,R.layout.spinner_imc_item);
        adapter.setDropDownViewResource(R.layout.spinner_imc_item);
        spinner.setAdapter(adapter);

        // The form starts on the man choice: man is checked, the woman label is dimmed and the man
        // figure is shown. onViewStateRestored may switch this to woman.
        radioButtonMan.setChecked(true);
        radioButtonWoman.setTextColor(getResources().getColor(R.color.text_light));
        man_view.setVisibility(View.VISIBLE);

        // Both buttons are checked by hand, and the woman button's state, which the form keeps
        // after Back, is the value passed on. Each handler must update both buttons, both views
        // and the flag.
        radioButtonMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                man_view.setVisibility(View.VISIBLE);
                woman_view.setVisibility(View.GONE);
                radioButtonMan.setChecked(true);
                radioButtonWoman.setChecked(false);
                radioButtonMan.setTextColor(getResources().getColor(R.color.text));
                radioButtonWoman.setTextColor(getResources().getColor(R.color.text_light));
                isWoman = false;
            }
        });

        radioButtonWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                man_view.setVisibility(View.GONE);
                woman_view.setVisibility(View.VISIBLE);
                radioButtonMan.setChecked(false);
                radioButtonWoman.setChecked(true);
                radioButtonWoman.setTextColor(getResources().getColor(R.color.text));
                radioButtonMan.setTextColor(getResources().getColor(R.color.text_light));
                isWoman = true;
            }
        });


        editTextHip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text beginning with "00", whether typed or pasted like "005", is replaced by
                // just "0" with the cursor after it. The setText here runs this watcher again on
                // "0", which no rule changes.
                if (s.toString().startsWith("00")) {
                    editTextHip.setText("0");
                    editTextHip.setSelection(1);
                }
                // some one typed DOT
                if (s.toString().equals(".")) {
                    editTextHip.setText("0.");
                    editTextHip.setSelection(2);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        editTextWaist.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Applies the same two rules as the hip field.
                if (s.toString().startsWith("00")) {
                    editTextWaist.setText("0");
                    editTextWaist.setSelection(1);
                }
                // some one typed DOT
                if (s.toString().equals(".")) {
                    editTextWaist.setText("0.");
                    editTextWaist.setSelection(2);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editTextAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The age field only collapses a "00" prefix; it has no dot rule.
                if (s.toString().startsWith("00")) {
                    editTextAge.setText("0");
                    editTextAge.setSelection(1);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The icon lives in the activity's toolbar, not in this fragment's view, so it is looked
        // up through getActivity(). It is tinted white while this form is shown.
        ImageView btnOpenList = (ImageView) getActivity().findViewById(R.id.icon_right);
        btnOpenList.setColorFilter(getResources().getColor(R.color.background_white));
        btnOpenList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the listener first means further taps do nothing until onCreateView
                // sets it again. The table fragment then gets an empty Bundle, so it receives no
                // measures, age or sex.
                btnOpenList.setOnClickListener(null);
                btnOpenList.setColorFilter(getResources().getColor(R.color.default_color));
                Bundle arguments = new Bundle();
                IcqCalculatorTableFragment f = new IcqCalculatorTableFragment();
                f.setArguments(arguments);
                ((GenericActivity)getActivity()).selectFragment(f);
                ((GenericActivity)getActivity()).setTitle(getString(R.string.icq));
            }
        });



        // Nothing is computed while typing; only this button runs calcICQ.
        Button button = (Button)view.findViewById(R.id.btn_calculate);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calcICQ();
            }
        });

        // The base class's onCreateView runs after all the wiring, and its return value is
        // ignored; the inflated view is returned instead.
        super.onCreateView(inflater, container, arguments);
        return view;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // After Back the radio buttons come back as they were: the form shows that sex in every part.
        if (radioButtonWoman.isChecked()) {
            // callOnClick runs the woman listener directly, re-applying figure visibility, label
            // colours and isWoman. The man state needs no replay because onCreateView already sets
            // it up.
            radioButtonWoman.callOnClick();
        }
    }

    private void calcICQ() {

        String ageStr = ((EditText) view.findViewById(R.id.editTextAge)).getText().toString();
        String hipStr = ((EditText) view.findViewById(R.id.editTextHip)).getText().toString();
        String waistStr = ((EditText) view.findViewById(R.id.editTextWaist)).getText().toString();
        // If any of the three fields is empty or reads exactly "0", the method stops here with a
        // dialog and nothing is passed on.
        if (ageStr.isEmpty() || "0".equals(ageStr)
                || hipStr.isEmpty() || "0".equals(hipStr)
                || waistStr.isEmpty() || "0".equals(waistStr)) {
            DialogHelper.messageDialog(getActivity(), getString(R.string.dialog_calculator), getString(R.string.ops));
            return;
        }

        int age = Integer.valueOf(ageStr);

        // Only ages from 20 to 69 inclusive go on; for example, 19 and 70 show the warning dialog
        // instead.
        if (age >= 20 && age <= 69) {
            float tmpHip = Float.valueOf(hipStr);
            float tmpWaist = Float.valueOf(waistStr);
            // item 1 of the unit spinners means the value was entered in inches
            float hip = ((Spinner) view.findViewById(R.id.spinner_hip)).getSelectedItemId() == 1 ? (int) CalculatorUtils.inchesToCM(tmpHip) : tmpHip;
            float waist = ((Spinner) view.findViewById(R.id.spinner_waist)).getSelectedItemId() == 1 ? (int) CalculatorUtils.inchesToCM(tmpWaist) : tmpWaist;
            // getArguments() is the Bundle this fragment was created with, still holding "Extras".
            // The values below are added to it in place, and the same Bundle becomes the table
            // fragment's arguments.
            Bundle arguments = getArguments();

            // Before the table opens with results, the toolbar icon loses its listener and is
            // hidden.
            final ImageView btnOpenList = (ImageView) getActivity().findViewById(R.id.icon_right);
            btnOpenList.setOnClickListener(null);
            btnOpenList.setVisibility(View.GONE);
            arguments.putBoolean("active", false);
            arguments.putFloat("hipSize", hip);
            arguments.putFloat("waistSize", waist);
            // The sex sent is read from the woman radio button's checked state, which the click
            // handlers and onViewStateRestored keep in step with the figure views.
            arguments.putBoolean("isWoman",radioButtonWoman.isChecked());
            arguments.putInt("age",age);
            IcqCalculatorTableFragment f = new IcqCalculatorTableFragment();
            f.setArguments(arguments);
            ((GenericActivity)getActivity()).selectFragment(f);
        } else {
            // An out-of-range age shows icqWarning with icqWarningTitle and leaves the arguments
            // untouched.
            DialogHelper.messageDialog(getActivity(),getContext().getString(R.string.icqWarning), getContext().getString(R.string.icqWarningTitle));
        }
    }

}
