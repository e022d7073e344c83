package com.telvelix.treinus.fragment.Calculator;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telvelix.treinus.R;
import com.telvelix.treinus.databinding.FragmentCalculatorShoesSizeBinding;

/**
 * Shoe size table: Brazilian size, then the European, US (men), UK sizes and the foot length in
 * cm, one row per Brazilian size.
 */
public class ShoesSizeCalculatorFragment extends Fragment {

    private static final int[] ROW_TEXTS = {R.id.rhythm_text1, R.id.rhythm_text2, R.id.rhythm_text3, R.id.rhythm_text4, R.id.rhythm_text5};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCalculatorShoesSizeBinding binding = FragmentCalculatorShoesSizeBinding.inflate(inflater, container, false);

        binding.shoesHeaderLayout.addView(row(inflater, new String[]{"BR", "EUR", "EUA", "UK", "cm"}, R.color.primary_light, R.color.light));

        for (int br = 33; br <= 46; br++) {
            // French (Paris) point: EUR = 1.5 x last length in cm; English: UK = 3 x last length in
            // inches - 25, to the nearest half size; the foot is about 1.5 cm shorter than the last.
            int eur = br + 2;
            float last = eur / 1.5f;
            float uk = Math.round((3 * last / 2.54f - 25) * 2) / 2f;
            String[] texts = {String.valueOf(br), String.valueOf(eur), half(uk + 1), half(uk), String.format("%.1f", last - 1.5f)};
            binding.shoesTableLayout.addView(row(inflater, texts, br % 2 == 0 ? R.color.default_light : R.color.light, R.color.text));
        }
        return binding.getRoot();
    }

    private static String half(float size) {
        return size == (int) size ? String.valueOf((int) size) : String.format("%.1f", size);
    }

    private View row(LayoutInflater inflater, String[] texts, int backgroundColor, int textColor) {
        LinearLayout row = (LinearLayout) inflater.inflate(R.layout.pattern_rhythm_table_item, null);
        for (int i = 0; i < ROW_TEXTS.length; i++) {
            TextView text = row.findViewById(ROW_TEXTS[i]);
            text.setText(texts[i]);
            text.setTextColor(getResources().getColor(textColor));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        row.setBackgroundColor(getResources().getColor(backgroundColor));
        return row;
    }
}
