/*
 * Runs the app's start path as one test and leaves a screenshot behind. It launches whatever
 * activity the manifest declares as launcher and idles the main looper after each step. It passes
 * the guide if its skip button is shown and loads the url system property in the browser fragment
 * when both exist. The whole window is drawn at the screen size the class's qualifiers set.
 */
package com.first.finalwithads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.first.finalwithads.fragment.BrowserFragment;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): launches the manifest's launcher activity under Robolectric as
 * Android would, lets the main screen come up (skipping the guide the way a person would), opens
 * the URL given with -Durl= if any, and writes a screenshot of the window to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is looked up by name, so this code names no activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume, with the intent as Android would pass it.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        ShadowLooper.idleMainLooper();
        View skip = activity.findViewById(R.id.skip);
        if (skip != null) {
            skip.performClick();
            ShadowLooper.idleMainLooper();
        }
        // Empty when -Durl is not given, which skips loading.
        String url = System.getProperty("url", "");
        BrowserFragment browser = (BrowserFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("browser");
        if (!url.isEmpty() && browser != null) {
            browser.loadTypedText(url);
            ShadowLooper.idleMainLooper();
        }
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // Native graphics mode makes the drawing produce real pixels in the bitmap.
        window.draw(new Canvas(bitmap));
        File file = new File("target/screenshot.png").getAbsoluteFile();
        // FileOutputStream fails if the target directory does not exist. PNG is lossless, so the
        // quality argument of 100 makes no difference.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }
}
