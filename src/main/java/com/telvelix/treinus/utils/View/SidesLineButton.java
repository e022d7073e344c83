/*
 * A CustomButton shown as an outline. On every onDraw its background becomes a transparent
 * GradientDrawable with a stroke in the inherited backgroundColor, so that color appears as the
 * border rather than as a fill.
 */
package com.telvelix.treinus.utils.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

public class SidesLineButton extends CustomButton {

    public SidesLineButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SidesLineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SidesLineButton(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        personalize();
    }

    private void personalize() {
        GradientDrawable drawable = new GradientDrawable();
        // The stroke width is 2 raw pixels, not dp, so it looks thinner on denser screens.
        drawable.setStroke(2, backgroundColor);
        drawable.setColor(this.getContext().getResources().getColor(android.R.color.transparent));
        setBackgroundDrawable(drawable);
    }

}
