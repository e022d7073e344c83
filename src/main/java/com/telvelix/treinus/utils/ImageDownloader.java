/*
 * Loads remote images into ImageViews. Round images go through Glide with a circle crop; others go
 * through Picasso with ImageTransform, which may add a drop shadow. Each download call replaces
 * the static imageDownloaderObject with its options, and each ImageTransform copies that reference
 * when it is constructed, so the transform has to be created right after the options are set in
 * the same call. A null or empty URL skips loading, leaving whatever the view already shows.
 */
package com.telvelix.treinus.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import com.telvelix.treinus.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

public class ImageDownloader {
    Context context;
    /**
     * Holds the options of the latest download call. Each ImageTransform takes them when it is
     * created, so Picasso later runs it with the options of its own call.
     */
    static ImageDownloaderObject imageDownloaderObject;

    public ImageDownloader(Context context) {
        this.context = context;
    }

    /**
     * isRound picks the library. When true, Glide's circle crop is used and hasShadow is ignored.
     * When false, Picasso is used, and ImageTransform can apply only the shadow, because isRound
     * is false in its options.
     */
    public static final void imageDownload(Context context, String URL, final ImageView imageview, boolean isRound, boolean hasShadow) {
        imageDownloaderObject = new ImageDownloaderObject();

        imageDownloaderObject.setUrl(URL);
        imageDownloaderObject.setIsRound(isRound);
        imageDownloaderObject.setHasShadow(hasShadow);
        imageDownloaderObject.setImageview(imageview);

        if (!SystemSettings.isStringEmptyOrNull(URL)) {
            if(isRound) {
                Glide.with(context)
                        .load(URL)
                        .apply(RequestOptions.circleCropTransform())
                        .into(imageview);
            }else{
                Picasso.get()
                    .load(URL)
                    .transform(new ImageTransform())
                    .into(imageview);
            }
        }
    }

    /**
     * Always uses Picasso. isRound is never set on the fresh options object, so it stays false and
     * ImageTransform can only add a shadow. A failed load shows the app icon mipmap instead.
     */
    public static final void bodyBuildingImageDownload(String URL, final ImageView imageview, boolean hasShadow) {
        imageDownloaderObject = new ImageDownloaderObject();

        imageDownloaderObject.setUrl(URL);
        imageDownloaderObject.setHasShadow(hasShadow);
        imageDownloaderObject.setImageview(imageview);

        if (!SystemSettings.isStringEmptyOrNull(URL)) {

            Picasso.get()
                    .load(URL)
                    .error(R.mipmap.trs_icon_white_primary_foreground)
                    .transform(new ImageTransform())
                    .into(imageview);
        }
    }

    public static class ImageTransform implements Transformation {
        /**
         * Captured at construction, so later calls that replace the static object do not change
         * what this transform does.
         */
        private final ImageDownloaderObject options = imageDownloaderObject;

        @Override
        public Bitmap transform(Bitmap originalBitmap) {
            Bitmap calculatedBitmap = originalBitmap;

            // Rounding runs before the shadow, so the shadow follows the rounded shape.
            if (options.isRound()) {
                calculatedBitmap = ImageHelper.getRoundedRectBitmap(calculatedBitmap);
            }
            if (options.isHasShadow()) {
                calculatedBitmap = shadowImage(calculatedBitmap);
            }

            return calculatedBitmap;
        }

        @Override
        public String key() {
            return "circle";
        }
    }

    /**
     * Options for one download call. Of these fields, ImageTransform reads only isRound and
     * hasShadow.
     */
    static class ImageDownloaderObject {
        private boolean isRound;
        private boolean hasShadow;
        private String url;
        private ImageView imageview;
        private ColorFilter filter;

        public ImageDownloaderObject() {
        }

        public boolean isHasShadow() {
            return hasShadow;
        }

        public void setHasShadow(boolean hasShadow) {
            this.hasShadow = hasShadow;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public ImageView getImageview() {
            return imageview;
        }

        public void setImageview(ImageView imageview) {
            this.imageview = imageview;
        }

        public ColorFilter getFilter() {
            return filter;
        }

        public void setFilter(ColorFilter filter) {
            this.filter = filter;
        }

        public boolean isRound() {
            return isRound;
        }

        public void setIsRound(boolean isRound) {
            this.isRound = isRound;
        }
    }

    /**
     * Returns a new bitmap 20 px larger in each direction, holding a blurred, semi-transparent
     * black copy of bm's alpha behind bm itself; for example, a 100x80 image gives 120x100. bm is
     * drawn at the top-left corner, so the shadow shows on the right and bottom.
     */
    public static Bitmap shadowImage(Bitmap bm) {
        Bitmap shadow = Bitmap.createBitmap(bm.getWidth() + 20, bm.getHeight() + 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shadow);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        BlurMaskFilter blurFilter =
                new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL);
        paint.setMaskFilter(blurFilter);
        int[] offset = new int[2];
        // With a blur paint, extractAlpha returns a larger mask and writes into offset where the
        // mask's top-left lies relative to bm (negative because of the blur); adding 10 then
        // shifts the shadow down and right.
        Bitmap alpha = bm.extractAlpha(paint, offset);
        Paint alphaPaint = new Paint();
        // Alpha 170 of 255 gives about two-thirds opacity.
        alphaPaint.setColor(Color.argb(170, 0, 0, 0));
        canvas.drawBitmap(alpha, offset[0] + 10, offset[1] + 10, alphaPaint);
        // The mask is freed right after drawing, since the returned bitmap does not depend on it.
        alpha.recycle();
        canvas.drawBitmap(bm, 0, 0, null);
        return shadow;
    }
}
