/*
 * A card that shows one placeholder panel when there is no exercise plan to display. There are
 * three panels: an empty-plan panel, an empty-and-offline panel, and a shared error panel whose
 * two labels hold either connection or communication messages. Each constructor inflates the
 * layout and caches the panels and labels through init. After that, setType can be called any
 * number of times. Every branch sets the visibility of all three panels, so no panel from an
 * earlier state stays visible.
 */
package com.telvelix.treinus.utils.View;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.fragment.webview.WebViewFragment;
import com.telvelix.treinus.objects.HomeObjects.HomeObject;

public class EmptyExercisePlanView extends CardView {

    /**
     * States accepted by setType. CONNECTION and COMUNICATION both show the internet_offline panel
     * and differ only in the texts put into the two error labels.
     */
    public enum EmptyExerciseType {
        EMPTY,
        CONNECTION,
        COMUNICATION,
        EMPTYBUTNOTCONNECTION,
    }

    /**
     * These three panels from the inflated layout are mutually exclusive: each setType branch
     * makes exactly one of them VISIBLE and the other two GONE.
     */
    private LinearLayout internet_offline;
    private LinearLayout empty_exercise;
    private LinearLayout empty_exercise_offline;

    /**
     * These labels are rewritten only by the CONNECTION and COMUNICATION branches. The other
     * states leave whatever text they last held.
     */
    private TextView main_error_label;
    private TextView second_error_label;

    public EmptyExercisePlanView(Context context) {
        super(context);
        init();
    }

    public EmptyExercisePlanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmptyExercisePlanView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Switches the card to the given state by setting all three panel visibilities in one branch.
     * A null state throws NullPointerException from the switch. The labels are set only for the
     * two error states, so their text depends on which error state was shown last.
     */
    public void setType(EmptyExerciseType emptyExerciseType, WebViewFragment webViewFragment, HomeObject homeObject) {
        switch (emptyExerciseType) {
            case EMPTY:
                internet_offline.setVisibility(View.GONE);
                empty_exercise_offline.setVisibility(View.GONE);
                empty_exercise.setVisibility(View.VISIBLE);
                break;
            case CONNECTION:
                internet_offline.setVisibility(View.VISIBLE);
                empty_exercise.setVisibility(View.GONE);
                empty_exercise_offline.setVisibility(View.GONE);
                main_error_label.setText(getContext().getText(R.string.treining_offline));
                second_error_label.setText(getContext().getText(R.string.conect_internet));
                break;
            case COMUNICATION:
                internet_offline.setVisibility(View.VISIBLE);
                empty_exercise.setVisibility(View.GONE);
                empty_exercise_offline.setVisibility(View.GONE);
                main_error_label.setText(getContext().getText(R.string.conect_erro_main));
                second_error_label.setText(getContext().getText(R.string.conect_erro_second));
                break;
            case EMPTYBUTNOTCONNECTION:
                internet_offline.setVisibility(View.GONE);
                empty_exercise.setVisibility(View.GONE);
                empty_exercise_offline.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Must finish before setType is usable, which is why every constructor calls it. It inflates
     * card_empty_planned into this card, applies the condensed asset font to the new-exercise
     * text, and caches the views setType works on.
     */
    private void init() {
        inflate(getContext(), R.layout.card_empty_planned, this);

        TextView new_exercise_text = (TextView) findViewById(R.id.new_exercise_text);
        Typeface menuTypeFace = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/din-condensed-bold.ttf");
        new_exercise_text.setTypeface(menuTypeFace);

        internet_offline = findViewById(R.id.internet_offline);
        empty_exercise = findViewById(R.id.empty_exercise);
        empty_exercise_offline = findViewById(R.id.empty_exercise_offline);

        main_error_label = findViewById(R.id.main_error_label);
        second_error_label = findViewById(R.id.second_error_label);
    }

    private boolean isNetworkAvaliable() {
        ConnectivityManager connectivityManager;
        connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
