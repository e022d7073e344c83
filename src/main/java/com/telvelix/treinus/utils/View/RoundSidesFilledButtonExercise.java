/*
 * A pill-shaped CustomButton whose draw() rebuilds the background before the normal drawing pass.
 * The rebuilt background is a GradientDrawable with a corner radius of half the height, a 1 dp
 * default_light border and the inherited backgroundColor fill, with elevation set to 0. Since this
 * happens on every draw, the setters take lasting effect through backgroundColor, which they store
 * for the next pass. The button also carries an optional Date for callers.
 */
package com.telvelix.treinus.utils.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.view.ViewCompat;

import com.telvelix.treinus.R;

import java.util.Date;

public class RoundSidesFilledButtonExercise extends CustomButton {
    private Date date;

    public RoundSidesFilledButtonExercise(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RoundSidesFilledButtonExercise(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundSidesFilledButtonExercise(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        // Runs before super.draw so the new background is the one painted in this same pass.
        // View.draw paints the background before calling onDraw, so rebuilding it inside onDraw
        // would only show from the following frame.
        personalize();
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Public, so callers can rebuild the background immediately. The 32 by 105 dp size is only the
     * drawable's intrinsic size, for example 64 by 210 px at density 2.0. Elevation 0 removes any
     * elevation shadow.
     */
    public void personalize() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(this.getHeight()/2);

        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 105, getResources().getDisplayMetrics());
        drawable.setSize(width, height);

        int border = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        drawable.setStroke(border, getResources().getColor(R.color.default_light));

        drawable.setColor(backgroundColor);
        ViewCompat.setElevation(this,0);
        setBackgroundDrawable(drawable);
    }

    public void setButtonColor(int color) {
        // The drawable built here has no border. The next draw() replaces it with the bordered
        // version in this color, since backgroundColor now holds it.
        this.backgroundColor = color;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(this.getHeight()/2);
        drawable.setColor(color);
        setBackgroundDrawable(drawable);
    }

    public void setButtonColorWithBorder(int color) {
        // The border here uses text_light. The next draw() rebuilds the background through
        // personalize with a default_light border, so that border is the one left on screen.
        this.backgroundColor = color;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(this.getHeight()/2);

        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 105, getResources().getDisplayMetrics());
        drawable.setSize(width, height);

        int border = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        drawable.setStroke(border, getResources().getColor(R.color.text_light));

        drawable.setColor(color);
        setBackgroundDrawable(drawable);
    }


    public void setDate(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
