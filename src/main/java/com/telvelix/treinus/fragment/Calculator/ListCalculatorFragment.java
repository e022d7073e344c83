/*
 * Lists every CalculatorsEnum value and opens the one tapped. The host activity, either
 * GenericActivity or CalculatorActivity, shows the calculator fragment and carries the title.
 * openCalculator maps the enum to a new fragment, passes the value as the "Extras" argument, asks
 * the host to show it and then sets the calculator's name as the title.
 */
package com.telvelix.treinus.fragment.Calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvelix.treinus.CalculatorActivity;
import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.adapter.CalculatorListAdapter;
import com.telvelix.treinus.databinding.FragmentListCalculatorBinding;
import com.telvelix.treinus.utils.CalculatorsEnum;

/**
 * Lists the calculators of CalculatorsEnum; a row opens its calculator with the enum as "Extras"
 * and its name as title, in GenericActivity or CalculatorActivity.
 */
public class ListCalculatorFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentListCalculatorBinding binding = FragmentListCalculatorBinding.inflate(inflater, container, false);
        // The same array feeds the adapter and the click handler, so a row position is also an
        // index into it.
        final CalculatorsEnum[] calculators = CalculatorsEnum.values();
        binding.listView.setAdapter(new CalculatorListAdapter(getContext(), calculators));
        binding.listView.setOnItemClickListener((parent, view, position, id) -> openCalculator(calculators[position]));
        // Coming back from a calculator the list is built again, so its title returns too.
        setTitle(getString(R.string.calculators));
        return binding.getRoot();
    }

    private void openCalculator(CalculatorsEnum calculator) {
        Fragment fragment;
        // Values without a case of their own, including the shoe-size one, get
        // ShoesSizeCalculatorFragment.
        switch (calculator) {
            case TABLE_RHYTHM: fragment = new RhythmTableCalculatorFragment(); break;
            case PACE: fragment = new PaceCalculatorFragment(); break;
            case ARRIVAL_TIME: fragment = new ArrivalTimeCalculatorFragment(); break;
            case DISTANCE_CONVERSOR: fragment = new DistanceConverterCalculatorFragment(); break;
            case TEMPERATURE_CONVERSOR: fragment = new TemperatureConverterCalculatorFragment(); break;
            case ICQ: fragment = new IcqCalculatorFragment(); break;
            case IMC: fragment = new ImcCalculatorFragment(); break;
            default: fragment = new ShoesSizeCalculatorFragment(); break;
        }
        Bundle arguments = new Bundle();
        // The calculator fragment receives its enum value under "Extras".
        arguments.putSerializable("Extras", calculator);
        fragment.setArguments(arguments);

        // Any host that is not a GenericActivity is cast to CalculatorActivity.
        if (getActivity() instanceof GenericActivity) {
            ((GenericActivity) getActivity()).selectFragment(fragment);
        } else {
            ((CalculatorActivity) getActivity()).selectFragment(fragment);
        }
        // The title changes after the fragment is handed to the host.
        setTitle(getString(calculator.getName()));
    }

    /**
     * Sets the title only for the two known hosts; with any other host, or none, nothing happens.
     */
    private void setTitle(String title) {
        if (getActivity() instanceof GenericActivity) {
            ((GenericActivity) getActivity()).setTitle(title);
        } else if (getActivity() instanceof CalculatorActivity) {
            ((CalculatorActivity) getActivity()).setTitle(title);
        }
    }
}
