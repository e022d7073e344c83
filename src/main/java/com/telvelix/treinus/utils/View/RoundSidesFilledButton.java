/*
 * A CustomButton drawn as a pill: a GradientDrawable whose corner radius is half the view height,
 * filled with the inherited backgroundColor field. The background is rebuilt from backgroundColor
 * in every onDraw, so the setters store their color there for the next draw to reuse. The button
 * also carries an optional Date that callers attach and read back.
 */
package com.telvelix.treinus.utils.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.telvelix.treinus.R;

import java.util.Date;

public class RoundSidesFilledButton extends CustomButton {
    private Date date;

    public RoundSidesFilledButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RoundSidesFilledButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundSidesFilledButton(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        personalize();
    }

    private void personalize() {
        GradientDrawable drawable = new GradientDrawable();
        // The radius is computed at draw time because getHeight() is 0 before layout. For example,
        // a 90 px tall button gets a 45 px radius, which makes both ends semicircles. Integer
        // division drops the half pixel on odd heights.
        drawable.setCornerRadius(this.getHeight()/2);
        drawable.setColor(backgroundColor);
        setBackgroundDrawable(drawable);
    }

    public void setButtonColor(int color) {
        // Also stored so that the next onDraw, which rebuilds the background from backgroundColor,
        // keeps this color. A call made before layout gets radius 0 until that redraw.
        this.backgroundColor = color;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(this.getHeight()/2);
        drawable.setColor(color);
        setBackgroundDrawable(drawable);
    }

    /**
     * setSize only sets the drawable's intrinsic size of 32 by 105 dp, and the 1 dp stroke uses
     * text_light. The next onDraw runs personalize, which builds a drawable with no stroke or size
     * in the same color.
     */
    public void setButtonColorWithBorder(int color) {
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
