/*
 * Builds a screen of risk ranges, from Baixo to Muito Alto, for the value CalculatorUtils derives
 * from hip and waist sizes. When the arguments carry "hipSize", onCreateView computes that value
 * and shows it in a tinted result card. It then lists only the four ranges for the given age and
 * sex. Otherwise it hides the card and fills layout_list_icq_content with a full age-by-range
 * table, which the man and woman radio buttons rebuild. Every range string comes from IcqInfoEnum
 * through getStringArray, read by position: indices 0 to 4 serve women and 5 to 9 serve men, one
 * per age band. Both paths end by appending the same two reference views, and each rebuild clears
 * the container first so rows are never duplicated.
 */
package com.telvelix.treinus.fragment.Calculator;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.CalculatorUtils;
import com.telvelix.treinus.utils.CalculatorsEnum;
import com.telvelix.treinus.utils.IcqInfoEnum;

public class IcqCalculatorTableFragment extends CalculatorBaseFragment {

    View view;
    TextView resultFormat, resultValue;
    RelativeLayout result_layout;
    LinearLayout layout_list_icq_content;
    ImageView imageResultBackground;

    RadioGroup radioGroupSex;
    RadioButton radioButtonMan, radioButtonWoman;
    View man_view, woman_view;

    /**
     * Set only on the result path; when the plain table is shown it keeps the field default of 0.
     */
    float icq;
    CalculatorsEnum calculatorsEnum;
    /**
     * Decides which half of IcqInfoEnum createTableValues reads; each radio click overwrites it
     * before rebuilding.
     */
    Boolean isWoman;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_calculator_icq_table, null);
        setupUI(view, getActivity());
        Bundle bundle = getArguments();

        resultValue = (TextView)view.findViewById(R.id.text_result_value);
        resultFormat = (TextView)view.findViewById(R.id.text_result_format);
        result_layout = (RelativeLayout)view.findViewById(R.id.result_layout);
        layout_list_icq_content = (LinearLayout)view.findViewById(R.id.layout_list_icq_content);
        imageResultBackground = (ImageView)view.findViewById(R.id.imageResultBackground);

        radioGroupSex = (RadioGroup)view.findViewById(R.id.radioGroupSex);
        radioButtonMan = (RadioButton)view.findViewById(R.id.radioButtonMan);
        radioButtonWoman = (RadioButton)view.findViewById(R.id.radioButtonWoman);
        man_view = view.findViewById(R.id.man_view);
        woman_view = view.findViewById(R.id.woman_view);

        // Drops any children the inflated layout already holds in the list container, so only the
        // rows built below are shown.
        layout_list_icq_content.removeAllViews();

        // The men's table is the default, and the flag, the checked button and the visible
        // man_view must agree because the else branch below builds from isWoman.
        isWoman = false;
        radioButtonMan.setChecked(true);
        man_view.setVisibility(View.VISIBLE);

        // Each sex switch swaps the indicator views, clears the container and rebuilds header and
        // rows, then re-adds the two reference views, since removeAllViews also took them away.
        radioButtonMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                man_view.setVisibility(View.VISIBLE);
                woman_view.setVisibility(View.GONE);
                isWoman = false;

                layout_list_icq_content.removeAllViews();
                createTableValues(isWoman);

                layout_list_icq_content.addView(createReferenceView1());
                layout_list_icq_content.addView(createReferenceView2());
            }
        });
        radioButtonWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                man_view.setVisibility(View.GONE);
                woman_view.setVisibility(View.VISIBLE);
                isWoman = true;

                layout_list_icq_content.removeAllViews();
                createTableValues(isWoman);

                layout_list_icq_content.addView(createReferenceView1());
                layout_list_icq_content.addView(createReferenceView2());
            }
        });

        // "hipSize" selects the result path; waistSize, age and isWoman are then read without
        // checks, and a missing key reads as 0 or false from the Bundle.
        if (bundle.containsKey("hipSize")) {
            float hipSize = bundle.getFloat("hipSize");
            float waistSize = bundle.getFloat("waistSize");
            icq = CalculatorUtils.icqFromHipAndWais(hipSize, waistSize);

            // The label is built from the value after twoDecimalFloat, plus age and sex;
            // setColorIcqRage later matches this text against the four range names.
            String resultIcqForm = CalculatorUtils.icqFormatedResult(CalculatorUtils.twoDecimalFloat(icq), bundle.getInt("age"), bundle.getBoolean("isWoman"));

            // Only the four range rows for the caller's age band are listed here, and the sex
            // comes from the arguments, not from the radio buttons.
            createTableView(bundle.getInt("age"), bundle.getBoolean("isWoman"));

            // The sex is fixed by the arguments on this path, so the selector and both indicators
            // are hidden.
            man_view.setVisibility(View.GONE);
            woman_view.setVisibility(View.GONE);
            radioButtonMan.setVisibility(View.GONE);
            radioButtonWoman.setVisibility(View.GONE);

            view.findViewById(R.id.result_layout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.result_table_title).setVisibility(View.GONE);

            calculatorsEnum = (CalculatorsEnum) getArguments().getSerializable("Extras");
            RelativeLayout result_layout = (RelativeLayout) view.findViewById(R.id.result_layout);

            // "%.02f" rounds to two decimals in the default locale, e.g. 0.8567 shows as "0.86",
            // or "0,86" where the locale uses a decimal comma.
            resultValue.setText(String.format("%.02f", icq));
            resultFormat.setText(resultIcqForm);
            // Must run after resultFormat.setText, because the tint is chosen from resultFormat's
            // current text.
            setColorIcqRage(resultIcqForm);

        } else {
            result_layout.setVisibility(View.GONE);
            // isWoman is still false here, so the first table shown without arguments is always
            // the men's.
            createTableValues(isWoman);
        }

        // Appended last on both paths so the citation and the link sit under the rows.
        layout_list_icq_content.addView(createReferenceView1());
        layout_list_icq_content.addView(createReferenceView2());

        super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    /**
     * Returns a new, unattached 14sp OpenSans citation line with a 16dp left and 12dp top margin
     * converted to pixels by screen density, e.g. density 2.0 gives 32 px and 24 px.
     */
    private View createReferenceView1() {
        TextView referenceView = new TextView(getContext());
        referenceView.setText(getContext().getText(R.string.icqReference));
        referenceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        referenceView.setTextColor(getContext().getResources().getColor(R.color.text));
        referenceView.setTypeface(Typeface.createFromAsset( getContext().getAssets(), "fonts/OpenSans-Regular.ttf"));

        int leftRightPadding = (int)(16 * getContext().getResources().getDisplayMetrics().density);
        int topBottomPadding = (int)(12 * getContext().getResources().getDisplayMetrics().density);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(leftRightPadding, topBottomPadding, 0, 0);

        referenceView.setLayoutParams(layoutParams);

        return referenceView;
    }

    /**
     * Returns a new 14sp "more info" line whose 16dp padding on every side enlarges its touch
     * area; a tap fires an ACTION_VIEW intent for api_base_url followed by a fixed calculator
     * article path.
     */
    private View createReferenceView2() {
        TextView referenceView = new TextView(getContext());
        referenceView.setText(getContext().getText(R.string.more_info));
        referenceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        referenceView.setTextColor(getContext().getResources().getColor(R.color.calc_imc));
        referenceView.setTypeface(Typeface.createFromAsset( getContext().getAssets(), "fonts/OpenSans-Regular.ttf"));

        int topBottomPadding = (int)(16 * getContext().getResources().getDisplayMetrics().density);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        referenceView.setPadding(topBottomPadding, topBottomPadding, topBottomPadding, topBottomPadding);

        referenceView.setLayoutParams(layoutParams);

        referenceView.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.api_base_url) + "app/support/article/calculator/icq")));
        });

        return referenceView;
    }

    /**
     * Shows the white background drawable at 40% opacity, then tints it with OVERLAY using the
     * colour at the index of the range name equal to resultFormat's text; e.g. "Alto" picks
     * R.color.warning, and text matching none of the four leaves it untinted.
     */
    private void setColorIcqRage(String rageString) {
        String[] rages = new String[] {
                "Baixo",
                "Moderado",
                "Alto",
                "Muito Alto"
        };
        int[] colorRages = new int[] {
                getResources().getColor(R.color.info_light),
                getResources().getColor(R.color.success),
                getResources().getColor(R.color.warning),
                getResources().getColor(R.color.danger)
        };
        imageResultBackground.setImageDrawable(getContext().getResources().getDrawable(R.drawable.new_bg_calc_icq_white));
        imageResultBackground.setAlpha((float)0.4);
        for (int i=0; i<4; i++) {
            if (resultFormat.getText().toString().equals(rages[i])) {
                imageResultBackground.setColorFilter(colorRages[i], PorterDuff.Mode.OVERLAY);
            }
        }
    }

    /**
     * Returns the low, moderate, high and very high strings of the IcqInfoEnum constant at
     * position i of values(), so callers depend on the declaration order of that enum; an index
     * past its end throws ArrayIndexOutOfBoundsException.
     */
    private String[] getStringArray(int i) {
        return new String[] {
                IcqInfoEnum.values()[i].getLow(),
                IcqInfoEnum.values()[i].getModerate(),
                IcqInfoEnum.values()[i].getHigh(),
                IcqInfoEnum.values()[i].getVeryHigh()
        };
    }

    /**
     * Maps age to a band (up to 29, 30–39, 40–49, 50–59, 60 and above), offset by 5 for men; e.g.
     * a 45-year-old woman reads index 2 and a 45-year-old man index 7, while any age under 20
     * falls into the first band.
     */
    private void createTableView(int age, boolean isWoman) {
        String[] rages = new String[] {
                "Baixo",
                "Moderado",
                "Alto",
                "Muito Alto"
        };
        int[] colorRages = new int[] {
                getResources().getColor(R.color.info_light),
                getResources().getColor(R.color.success),
                getResources().getColor(R.color.warning),
                getResources().getColor(R.color.danger)
        };

        String[] icq;

        if (isWoman) {
            if (age <= 29) {
                icq = getStringArray(0);
            } else if (age >= 30 && age <= 39) {
                icq = getStringArray(1);
            } else if (age >= 40 && age <= 49) {
                icq = getStringArray(2);
            } else if (age >= 50 && age <= 59) {
                icq = getStringArray(3);
            } else {
                icq = getStringArray(4);
            }
        } else {
            if (age <= 29) {
                icq = getStringArray(5);
            } else if (age >= 30 && age <= 39) {
                icq = getStringArray(6);
            } else if (age >= 40 && age <= 49) {
                icq = getStringArray(7);
            } else if (age >= 50 && age <= 59) {
                icq = getStringArray(8);
            } else {
                icq = getStringArray(9);
            }
        }
        // rages[i], colorRages[i] and icq[i] are paired by index, so all three arrays must keep
        // the same Baixo-to-Muito-Alto order.
        for (int i=0; i<icq.length; i++) {
            // A row is inflated per range because one view can be attached to only one parent.
            View listItemView = LayoutInflater.from(getContext()).inflate(R.layout.pattern_imc_info, null);
            listItemView.findViewById(R.id.icon_color).setBackgroundColor(colorRages[i]);
            ((TextView)listItemView.findViewById(R.id.status_imc)).setText(rages[i]);
            ((TextView)listItemView.findViewById(R.id.value_imc)).setText(icq[i]);

            layout_list_icq_content.addView(listItemView);
        }

    }

    /**
     * Adds a header row at 12sp, then one 10sp row per age band for the chosen sex, each with the
     * age label in column 0 followed by the four ranges.
     */
    private void createTableValues(boolean isWoman) {
        View infoIcqView = LayoutInflater.from(getContext()).inflate(R.layout.pattern_rhythm_table_item, null);
        final float scale = getContext().getResources().getDisplayMetrics().density;

        String[] header = new String[] {"Idade", "Baixo", "Moderado", "Alto", "Muito Alto"};
        String[] ages = new String[] {"20 a 29", "30 a 39", "40 a 49", "50 a 59", "60 a 69"};

        layout_list_icq_content.addView(rowViewInsertData(infoIcqView, header, R.color.background_white, R.color.text, 12));

        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(
                padding,
                padding,
                padding,
                padding / 2
        );
        // Runs after rowViewInsertData has set side-only margins, so the header instead gets 16dp
        // all round and half that below; at density 2.0 that is 32 px with 16 px at the bottom.
        infoIcqView.setLayoutParams(layoutParams);
        if (isWoman) {
            // Women's rows read the first half of IcqInfoEnum.values() and take the age label from
            // ages[i]; the men's loop starts at 5 and uses ages[i - 5].
            for (int i=0; i< IcqInfoEnum.values().length / 2; i++) {

                String[] info = new String[5];
                String[] rages = getStringArray(i);

                // Shifts the four ranges one column right so column 0 holds the age label,
                // matching the header order.
                info[4] =  rages[3];
                info[3] =  rages[2];
                info[2] =  rages[1];
                info[1] =  rages[0];
                info[0] =  ages[i];

                // A fresh row view is inflated each pass, since a view already added to the
                // container cannot be added again.
                infoIcqView = LayoutInflater.from(getContext()).inflate(R.layout.pattern_rhythm_table_item, null);

                layout_list_icq_content.addView(rowViewInsertData(infoIcqView, info, R.color.background_white, R.color.text, 10));
            }
        } else {
            for (int i=5; i< IcqInfoEnum.values().length; i++) {

                String[] info = new String[5];
                String[] rages = getStringArray(i);

                info[4] =  rages[3];
                info[3] =  rages[2];
                info[2] =  rages[1];
                info[1] =  rages[0];
                info[0] =  ages[i - 5];

                infoIcqView = LayoutInflater.from(getContext()).inflate(R.layout.pattern_rhythm_table_item, null);

                layout_list_icq_content.addView(rowViewInsertData(infoIcqView, info, R.color.background_white, R.color.text, 10));
            }
        }
    }

    /**
     * colorBackgroud and textColor are colour resource ids resolved through
     * getResources().getColor, not colour ints. info must hold at least five strings, filled into
     * the five text cells in order, and the row gets 16dp side margins only.
     */
    private View rowViewInsertData(View rowView, String[] info, int colorBackgroud, int textColor, int textSize) {
        TextView rhythmValue1, rhythmValue2, rhythmValue3, rhythmValue4, rhythmValue5;

        rhythmValue1 = (TextView)rowView.findViewById(R.id.rhythm_text1);
        setTextAndTextColor(rhythmValue1, textColor, info[0], textSize);

        rhythmValue2 = (TextView)rowView.findViewById(R.id.rhythm_text2);
        setTextAndTextColor(rhythmValue2, textColor, info[1], textSize);

        rhythmValue3 = (TextView)rowView.findViewById(R.id.rhythm_text3);
        setTextAndTextColor(rhythmValue3, textColor, info[2], textSize);

        rhythmValue4 = (TextView)rowView.findViewById(R.id.rhythm_text4);
        setTextAndTextColor(rhythmValue4, textColor, info[3], textSize);

        rhythmValue5 = (TextView)rowView.findViewById(R.id.rhythm_text5);
        setTextAndTextColor(rhythmValue5, textColor, info[4], textSize);

        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(
                padding,
                0,
                padding,
                0
        );
        rowView.setLayoutParams(layoutParams);

        rowView.setBackgroundColor(getResources().getColor(colorBackgroud));

        return rowView;
    }

    /**
     * color is a resource id, and textSize is applied in sp.
     */
    private void setTextAndTextColor(TextView textView, int color, String text, int textSize) {
        textView.setTextColor(getResources().getColor(color));
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
}
