/*
 * A CustomButton whose plain-color background is replaced by a rounded-corner layer drawable
 * filled with the same color. personalize runs after construction and again on every onDraw. It
 * acts only while the background is still a ColorDrawable, so once setButtonColor has installed
 * the LayerDrawable, later draws leave it as is.
 */
package com.telvelix.treinus.utils.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import com.telvelix.treinus.R;

public class RoundCornersFilledButton extends CustomButton {


    public RoundCornersFilledButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        personalize();
    }

    public RoundCornersFilledButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        personalize();
    }

    public RoundCornersFilledButton(Context context) {
        super(context);
        personalize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        personalize();
    }

    private void personalize(){
        Drawable background = getBackground();

        if (background instanceof ColorDrawable) {
            int colorId = ((ColorDrawable) background).getColor();
            setButtonColor(colorId);
        }
    }

    /**
     * Takes a color value, not a resource id. The drawable is mutated before tinting so other
     * users of button_round_corners_filled keep their own color. The layer with id gradientDrawble
     * must be a GradientDrawable, or the cast throws ClassCastException.
     */
    public void setButtonColor(int color) {
        LayerDrawable layerDrawable = (LayerDrawable) getResources().getDrawable(R.drawable.button_round_corners_filled).mutate();
        GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.gradientDrawble);
        gradientDrawable.setColor(color);
        setBackgroundDrawable(layerDrawable);
    }
}
