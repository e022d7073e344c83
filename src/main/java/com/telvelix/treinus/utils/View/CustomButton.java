/*
 * Draws optional icons beside a button's centred text, taken from layout attributes. init reads
 * the CustomAttrs style and turns each icon drawable into a bitmap through drawableToBitmap. On
 * every draw, resizeDrawable scales each bitmap to the text height plus 60 pixels, places it by
 * the measured text width, tints it with the current text colour and paints it. The one-argument
 * constructor skips init, so attributes never reach that instance.
 */
package com.telvelix.treinus.utils.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.Button;

import com.telvelix.treinus.R;

public class CustomButton extends Button {

    Bitmap imageLeft;
    Bitmap imageRight;
    /**
     * Starts as white and is replaced in init when the backgroundColor attribute is set.
     */
    int backgroundColor = getResources().getColor(android.R.color.white);

    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Icons are painted before super.onDraw, which draws the text, so the text lands above any
        // overlapping icon.
        resizeDrawable(imageLeft, canvas, Position.LEFT);
        resizeDrawable(imageRight, canvas, Position.RIGHT);
        super.onDraw(canvas);
    }

    enum Position {
        LEFT, RIGHT
    }


    private void resizeDrawable(Bitmap image, Canvas canvas, Position position) {
        if(image != null){
            Rect bounds = new Rect();
            @SuppressWarnings("deprecation")
            TextPaint textPaint = getPaint();
            // Bounds cover the whole current text; for empty text the height is 0 and the icon
            // becomes 60 pixels square.
            textPaint.getTextBounds(getText().toString(), 0, getText().toString().length(), bounds);
            // Set the scale
            final int imageSize = bounds.height()+60;
            // Only the local parameter is reassigned, so the field keeps the original bitmap and
            // each draw scales from it; the result is square whatever the source's aspect ratio,
            // with filtering off.
            image = Bitmap.createScaledBitmap(image, imageSize, imageSize, false);
            // Copy image to canvas
            Paint paint = new Paint();

            // Define source and destination rectangle
            Rect src = new Rect(0, 0, imageSize, imageSize);
            int x = 0;
            int y;

            // Calculate x and y position
            float textWidth = getPaint().measureText(getText().toString());

            // Worked numbers: width 400, text width 100, imageSize 80 gives left x = 200 - 50 -
            // 120 = 30 and right x = 200 + 50 + 80 = 330.
            if(position == Position.LEFT)
                x = (int) (((this.getWidth() / 2f) - (textWidth / 2f)) - (imageSize * 1.5f));
            else if(position == Position.RIGHT)
                x = (int) (((this.getWidth() / 2f) + (textWidth / 2f)) + imageSize);


            // Centres the icon vertically using integer division, e.g. height 120 and imageSize 80
            // gives y = 60 - 40 = 20.
            y = (this.getHeight() / 2) - (imageSize / 2);

            Rect dest = new Rect(x, y, x + imageSize, y + imageSize);

            // SRC_IN keeps the icon's alpha but replaces its colours with the current text colour,
            // so the icon follows text colour changes.
            paint.setColorFilter(new PorterDuffColorFilter(getCurrentTextColor(), PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(image, src, dest, paint);
        }
    }

    /**
     * A BitmapDrawable hands back its own bitmap; any other drawable is rendered once onto a new
     * ARGB_8888 bitmap of its intrinsic size, so the drawable must be non-null and report a
     * positive width and height or createBitmap throws.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {


        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomAttrs);
        int index;

        // Walks only the attributes actually present in the layout, so unset ones keep their field
        // defaults.
        for (int i = 0; i < styledAttributes.getIndexCount(); i++) {
            index = styledAttributes.getIndex(i);

            if (index == R.styleable.CustomAttrs_imageLeft) {
                Drawable drawable = styledAttributes.getDrawable(index);
                imageLeft = drawableToBitmap(drawable);
            } else if (index == R.styleable.CustomAttrs_imageRight) {
                Drawable drawable = styledAttributes.getDrawable(index);
                imageRight = drawableToBitmap(drawable);
            } else if (index == R.styleable.CustomAttrs_backgroundColor) {
                backgroundColor = styledAttributes.getColor(index, getResources().getColor(android.R.color.white));
            }
        }

        // Returns the TypedArray to the system; it must not be read after this.
        styledAttributes.recycle();
    }

}
