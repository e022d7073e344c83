/*
 * Replaces one static Typeface field, looked up by name through reflection, with a font loaded
 * from the app assets, so code that reads that field afterwards gets the custom font.
 */
package com.telvelix.treinus.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

public class TypefaceUtil {

    public static void overrideFont (Context context, String defaultFontNameToOverride, String customFontFileNameInAssets) {
        try {
            final Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(), customFontFileNameInAssets);

            final Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFontNameToOverride);
            defaultFontTypefaceField.setAccessible(true);
            defaultFontTypefaceField.set(null, customFontTypeface);
        } catch (Exception e) {
            // Any failure, such as a missing asset or an unknown field name, is only logged, with
            // an empty tag.
            Log.e("", "Can not setString custom font " + customFontFileNameInAssets + " instead of " + defaultFontNameToOverride);
        }
    }
}
