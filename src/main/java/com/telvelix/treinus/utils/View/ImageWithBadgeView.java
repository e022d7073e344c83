/*
 * An icon with a count badge, inflated from a layout. The badge starts hidden, and setBadgeNumber
 * shows it only for a non-empty count other than "0". The icon setters forward to the inner
 * ImageView. getImage renders the whole composite, including a visible badge, into a Bitmap
 * through ImageHelper.
 */
package com.telvelix.treinus.utils.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.ImageHelper;

public class ImageWithBadgeView extends LinearLayout {

    ImageView ico_messages;
    TextView textView;

    public ImageWithBadgeView(Context context) {
        super(context);
        init();
    }

    public ImageWithBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageWithBadgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.pattern_messages_with_count, this);
        textView = findViewById(R.id.badge_text);
        // INVISIBLE, unlike GONE, keeps the badge measured in the layout while hidden.
        textView.setVisibility(View.INVISIBLE);
        ico_messages = findViewById(R.id.ico_messages);
    }

    /**
     * Expects a resolved color int, because setColorFilter(int) treats the argument as a color,
     * not as a resource id.
     */
    public void setIconColor(int colorId) {
        ico_messages.setColorFilter(colorId);
    }

    public void setImageResource(int id) {
        ico_messages.setImageResource(id);
    }

    public void setImageDrawable(Drawable drawable) {
        ico_messages.setImageDrawable(drawable);
    }

    /**
     * The count is shown exactly as given. null, "" and exactly "0" hide the badge, but strings
     * such as "00" or " 0" would still show it.
     */
    public void setBadgeNumber(String count) {
        if (count != null && !count.isEmpty() && !"0".equals(count)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(count);
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
    }

    public Bitmap getImage() {
        return ImageHelper.createBitmapFromView(this);
    }
}
