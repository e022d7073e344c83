/*
 * Resizes and tints a text field's left and right compound drawables each time it draws. init
 * reads only tintColor from CustomAttrs, defaulting to white. onDraw fetches the current
 * drawables, sizes each to a square twice the height of the glyph "l", reinstalls them with top
 * and bottom cleared, applies the tint and then lets EditText draw.
 */
package com.telvelix.treinus.utils.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.core.graphics.drawable.DrawableCompat;

import com.telvelix.treinus.R;

public class CustomEditText extends EditText {

    Bitmap imageLeft;
    Bitmap imageRight;
    int backgroundColor = getResources().getColor(android.R.color.white);
    int tintColor = getResources().getColor(android.R.color.white);

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Resize drawable
        Drawable[] drawables = this.getCompoundDrawables();
        // getCompoundDrawables orders left, top, right, bottom, so indices 0 and 2 are kept and
        // any top or bottom drawable is dropped.
        this.setCompoundDrawables(resizeDrawable(drawables[0]), null, resizeDrawable(drawables[2]), null);
        this.setDrawableTint(drawables[0], tintColor);
        this.setDrawableTint(drawables[2], tintColor);

        super.onDraw(canvas);
    }

    enum Position {
        LEFT, RIGHT
    }

    private Drawable resizeDrawable(Drawable drawable) {
        if(drawable != null){
            Rect bounds = new Rect();
            @SuppressWarnings("deprecation")
            TextPaint textPaint = getPaint();
            // Measuring a fixed glyph ties the size to text size, not content: a glyph height of
            // 20 yields a 40-pixel square.
            textPaint.getTextBounds("l", 0, 1, bounds);
            // Set the scale
            final int imageSize = bounds.height() * 2;
            drawable.setBounds(0, 0, imageSize, imageSize);
        }
        return drawable;
    }

    public void setDrawableTint(Drawable drawable, int color){
        // A missing side comes through as null and is skipped.
        if(drawable != null){
            Drawable mDrawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(mDrawable, color);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomAttrs);
        int index;

        // Only attributes set in the layout are visited, so tintColor stays white otherwise.
        for (int i = 0; i < styledAttributes.getIndexCount(); i++) {
            index = styledAttributes.getIndex(i);

            if (index == R.styleable.CustomAttrs_tintColor) {
                tintColor = styledAttributes.getColor(index, getResources().getColor(android.R.color.white));
            }
        }

        styledAttributes.recycle();
    }


}
