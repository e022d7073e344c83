/*
 * Landing screen with a background slideshow and three buttons leading to calculators,
 * registration and login. A Timer fires every three seconds on its own thread. Each tick is posted
 * to the UI thread, advances imageId through Images, sets the bottom image directly, and fades the
 * top image out and back in with the new picture. imageId is shared with onClick, so login
 * receives the drawable currently on screen. The timer is cancelled in onDestroy.
 */
package com.telvelix.treinus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.telvelix.treinus.activity.NewUser.NewUserActivity;
import com.telvelix.treinus.fragment.Calculator.ListCalculatorFragment;
import com.telvelix.treinus.utils.ImageHelper;

import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends Activity implements View.OnClickListener {

    /**
     * Its thread runs the slideshow ticks; once cancelled in onDestroy it cannot be scheduled
     * again.
     */
    private Timer timerAtual = new Timer();
    /**
     * Created while the activity is constructed on the main thread, so runnables posted from the
     * timer run where views may be changed.
     */
    private final Handler handler = new Handler();
    private TimerTask task;
    ImageView background_image_top;
    ImageView background_image_bottom;
    /**
     * Slideshow drawables in display order, indexed by imageId.
     */
    private int[] Images = {R.drawable.new_login_image1, R.drawable.new_login_image2, R.drawable.new_login_image3, R.drawable.new_login_image4, R.drawable.new_login_image5};
    int num = 0;
    int width;
    int height;
    /**
     * Index of the image currently shown; wraps from the last index back to 0.
     */
    int imageId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.home_activity);

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        // Width drives the decode request size below, width/3 by 400, which is 360 by 400 on a
        // 1080-pixel-wide display.
        width = displayMetrics.widthPixels;

        background_image_bottom = (ImageView) findViewById(R.id.home_activity_background_image_bottom);
        // Both layers start on the first image, so the first crossfade begins from matching
        // pictures.
        background_image_bottom.setImageBitmap(ImageHelper.decodeSampledBitmapFromResource(getResources(), Images[0], width/3, 400));

        background_image_top = (ImageView) findViewById(R.id.home_activity_background_image_top);
        background_image_top.setImageBitmap(ImageHelper.decodeSampledBitmapFromResource(getResources(), Images[0], width/3, 400));
        startImageSwitcher();

        Button btnCalculators = (Button) findViewById(R.id.btn_calculators);
        btnCalculators.setOnClickListener(this);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/din-condensed-bold.ttf");
        btnCalculators.setTypeface(tf);

        Button btnRegister = (Button) findViewById(R.id.btn_register);
        btnRegister.setOnClickListener(this);
        btnRegister.setTypeface(tf);

        Button btnLogin = (Button) findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(this);
        btnLogin.setTypeface(tf);

    }

    private void startImageSwitcher() {
        num++;

        // The timer thread may not touch views, so each tick is handed to the UI thread before any
        // image changes.
        TimerTask task = this.task = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                imageId++;
                                // With five images, imageId runs 1, 2, 3, 4 and then resets to 0,
                                // so the first tick after start shows the second image.
                                if (imageId >= Images.length) {
                                    imageId = 0;
                                }

                                Bitmap origBitmap =  ImageHelper.decodeSampledBitmapFromResource(getResources(), Images[imageId], width/3, 400);
                                // The bottom layer gets the new image at once and shows through
                                // while the top layer fades out.
                                background_image_bottom.setImageBitmap(origBitmap);

                                ImageViewAnimatedChange(getApplicationContext(), background_image_top, Images[imageId]);
                            }
                        });
                        System.gc();
                    }
                });
            }
        };
        // The first tick comes after 3000 ms, then one every 3000 ms until the timer is cancelled.
        timerAtual.schedule(task, 3000, 3000);
    }

    /**
     * Fades v out, swaps in the drawable for id only when the fade-out ends, then fades it back
     * in, so the swap never happens mid-animation.
     */
    public static void ImageViewAnimatedChange(Context c, final ImageView v, final int id) {
        final Animation anim_out = AnimationUtils.loadAnimation(c, android.R.anim.fade_out);
        final Animation anim_in = AnimationUtils.loadAnimation(c, android.R.anim.fade_in);

        anim_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // This decode uses a fixed 300 by 400 request size rather than the width/3 used
                // for the bottom layer.
                v.setImageBitmap(ImageHelper.decodeSampledBitmapFromResource(c.getResources(), id, 300, 400));
                anim_in.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}
                    @Override
                    public void onAnimationEnd(Animation animation) {}
                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });

                v.startAnimation(anim_in);
            }
        });
        v.startAnimation(anim_out);
    }

    @Override
    protected void onDestroy() {
        // The slideshow timer would otherwise keep running after the screen is gone.
        timerAtual.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_calculators:
                Intent calculatorsPage = new Intent(getBaseContext(), GenericActivity.class);
                // The fully qualified name passes the package check in GenericActivity.onCreate.
                calculatorsPage.putExtra("Fragment", ListCalculatorFragment.class.getCanonicalName());
                startActivity(calculatorsPage);
                break;
            case R.id.btn_register:
                Intent registerPage = new Intent(getApplicationContext(), NewUserActivity.class);
                // Passes the first-page enum value under the newUserPageOne key.
                registerPage.putExtra("newUserPageOne", NewUserActivity.NewUserEnum.NEWUSERPAGEONE);
                startActivity(registerPage);
                break;
            case R.id.btn_login:
                Intent loginPage = new Intent(this, LoginActivity.class);
                // Sends the drawable id currently on screen, read from the same imageId that the
                // slideshow advances.
                loginPage.putExtra("Image Background", Images[imageId]);
                startActivity(loginPage);
                break;
        }
    }
}
