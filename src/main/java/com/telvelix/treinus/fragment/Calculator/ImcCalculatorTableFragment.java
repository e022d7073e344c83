package com.telvelix.treinus.fragment.Calculator;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.databinding.FragmentCalculatorImcTableBinding;
import com.telvelix.treinus.utils.ImcInfoEnum;
import com.telvelix.treinus.utils.View.ImcInfoView;

/**
 * IMC reference table. With "imc" in the arguments it also shows that result and marks the row of
 * its range ("imcRage"); otherwise it shows the table alone.
 */
public class ImcCalculatorTableFragment extends CalculatorBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCalculatorImcTableBinding binding = FragmentCalculatorImcTableBinding.inflate(inflater, container, false);
        Bundle bundle = getArguments();
        // GenericActivity.selectFragment stores "imc" even when it was absent (as null), so the
        // mode is told by the value, not by the key.
        String imc = bundle != null ? bundle.getString("imc") : null;
        String imcRage = bundle != null ? bundle.getString("imcRage") : null;

        if (imc != null) {
            binding.resultTableTitle.setVisibility(View.GONE);
            binding.textResultValue.setText(imc);
            binding.textResultFormat.setText(imcRage);
            binding.imageResultBackground.setImageDrawable(getResources().getDrawable(R.drawable.new_bg_calc_imc_white));
            binding.imageResultBackground.setAlpha(0.4f);
        } else {
            binding.resultLayout.setVisibility(View.GONE);
        }

        // The range texts of CalculatorUtils.imcRange equal the enum's names, which marks the row.
        for (ImcInfoEnum info : ImcInfoEnum.values()) {
            ImcInfoView row = new ImcInfoView(getContext());
            row.setImcInfo(info);
            if (getString(info.getName()).equals(imcRage)) {
                row.setBackgroundColor(getResources().getColor(R.color.light_gray));
                binding.imageResultBackground.setColorFilter(getResources().getColor(info.getColor()), PorterDuff.Mode.OVERLAY);
            }
            binding.layoutListImcContent.addView(row);
        }

        TextView reference = new TextView(getContext());
        reference.setText(R.string.imcReference);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        reference.setPadding(padding, padding, padding, padding);
        binding.layoutListImcContent.addView(reference);

        super.onCreateView(inflater, container, savedInstanceState);
        return binding.getRoot();
    }
}
