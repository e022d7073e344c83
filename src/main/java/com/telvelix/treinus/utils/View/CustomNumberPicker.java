/*
 * Recolours the NumberPicker selection divider to R.color.primary by reflectively replacing the
 * private mSelectionDivider field, run from every constructor. If no field has that name nothing
 * changes. Reflection or resource errors are printed and swallowed, leaving the default divider.
 */
package com.telvelix.treinus.utils.View;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.telvelix.treinus.R;

import java.lang.reflect.Field;

public class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context) {
        super(context);
        setDividerColor();
    }

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDividerColor();
    }

    public CustomNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDividerColor();
    }

    private void setDividerColor() {
        // Looks on NumberPicker.class rather than getClass(), since getDeclaredFields does not
        // list inherited fields.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.primary));
                    pf.set(this, colorDrawable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Stops after the first matching field, whether or not the assignment succeeded.
                break;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only delegates; drawing is unchanged.
        super.onDraw(canvas);
    }
}
