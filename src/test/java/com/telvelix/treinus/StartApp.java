/*
 * Runs the app's launch path in a Robolectric sandbox. The stub server starts first, the launcher
 * activity is looked up through the package manager and driven through its lifecycle, and its
 * window is walked for text and drawn to an image. Only then is the login label checked.
 */
package com.telvelix.treinus;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * The start command: `mvn test -Dtest=StartApp` starts the server replacement, launches the
 * manifest's launcher activity and writes its visible texts and a screenshot of its window to
 * target/start-texts.txt and target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.server();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class name comes from the launch intent, so whichever activity the manifest marks as
        // launcher is built; setup takes it through create, start and resume and makes it visible.
        ActivityController<? extends Activity> launched = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup();
        Activity activity = launched.get();
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        try (PrintWriter out = new PrintWriter(new File("target/start-texts.txt"), "UTF-8")) {
            out.print(texts);
        }
        // Setup has laid out the decor view, so its size gives the screenshot size; native
        // graphics mode makes the drawing produce real pixels.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The collected texts serve as the failure message, so a missing login label shows what
        // the screen held instead.
        assertTrue(texts.toString(), texts.indexOf(activity.getString(R.string.login)) >= 0);
        launched.pause().stop().destroy();
    }

    /**
     * A depth-first walk that skips a non-visible view together with its whole subtree, and
     * appends each non-empty TextView text on its own line, including buttons and edit texts
     * because they are TextView subclasses.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
