/*
 * Rounds the view by giving it an outline provider that rounds its current bounds, and clips
 * drawing to that outline so nothing shows outside the corners.
 */
package com.telvelix.treinus.utils.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import com.telvelix.treinus.R;

/**
 * LinearLayout clipped (background and children) to a rounded rectangle whose corner radius is
 * the cornerRadius attribute; 0 when absent.
 */
public class LinearLayoutRoundView extends LinearLayout {

    public LinearLayoutRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is read once and captured by the provider, so the styled attributes can be
        // recycled right after reading.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.LinearLayoutRoundView);
        final float cornerRadius = styledAttributes.getDimension(R.styleable.LinearLayoutRoundView_cornerRadius, 0);
        styledAttributes.recycle();

        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The width and height are read each time the outline is requested, so the shape
                // follows the view's size.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        setClipToOutline(true);
    }
}
