/*
 * Two view helpers: one turns an "r, g, b" text into a color int, the other animates a view's
 * rotation.
 */
package com.telvelix.treinus.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.telvelix.treinus.R;

public class ViewUtils {

    /**
     * Expects at least three comma-separated integers from 0 to 255, with spaces allowed, and "-"
     * returns the color_default resource. For "255, 128, 0" the parts format to "#ff8000", which
     * parseColor turns into that opaque color.
     */
    public static int setSystemColor(String colors, Context context) {
        Integer color = 0;
        Integer def = context.getResources().getColor(R.color.color_default);

        if (colors.equals("-")) {
            return def;
        }

        String[] part = colors.split(",");

        if (part.length > 0) {
            for (int i = 0; i < part.length; i++) {
                part[i] = part[i].trim();
            }
        }

        int red = Integer.parseInt(part[0]);
        int green = Integer.parseInt(part[1]);
        int blue = Integer.parseInt(part[2]);

        String hex = String.format("#%02x%02x%02x", red, green, blue);

        if (hex != null) {
            color = Color.parseColor(hex);
        }

        return color;
    }

    /**
     * Rotacionar ImageView para cima ou para baixo
     */
    public static void rotateView(View iv, int position) {
        // Rotates from 0 to position degrees about the view's centre over 300 ms; fillAfter keeps
        // the final angle instead of snapping back.
        RotateAnimation rotate = new RotateAnimation(0, position, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setInterpolator(new AccelerateInterpolator(0.5f));
        rotate.setFillAfter(true);
        rotate.setFillEnabled(true);
        iv.startAnimation(rotate);
    }
}
