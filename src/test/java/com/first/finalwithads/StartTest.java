/*
 * Checks the launch state, the defaults written on first start, lifecycle round trips, and how the
 * device locale sets FeatureFlags.enabled. The lifecycle test has no assertions and passes when no
 * step throws.
 */
package com.first.finalwithads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Bundle;
import app.ext.ExtKt;
import app.settings2.FeatureFlags;
import com.first.finalwithads.fragment.BrowserFragment;
import com.first.finalwithads.main.MainActivity;
import com.first.finalwithads.main.MainApplication;
import com.first.finalwithads.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {
    @Test
    public void launcherShowsTheBrowserOfASessionWithDefaultsWrittenOnce() {
        MainActivity activity = startBrowser();
        BrowserFragment browser = (BrowserFragment) activity.getSupportFragmentManager().findFragmentByTag("browser");
        // The browser fragment shows the session the session manager returns from c(), and that
        // session reads about:blank.
        assertEquals(ExtKt.getComponents(activity).getSessionManager().c(), browser.session);
        assertEquals("about:blank", browser.session.i());
        assertTrue(((MainApplication) activity.getApplication()).isReady());

        // The default shared-preferences file for the package. The _has_set_default_values flag is
        // what the preference library sets once the XML defaults are written.
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        assertTrue(context.getSharedPreferences("_has_set_default_values", 0).getBoolean("_has_set_default_values", false));
        // The default for opening in a new tab is written as true.
        assertTrue(prefs.getBoolean(context.getString(R.string.pref_key_open_new_tab), false));
    }

    /** Home, then back: pause, stop, save state; then the system ends the activity and the settings screen. */
    @Test
    public void leavingTheAppAndItsSettingsKeepsThemWhole() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Home, then back: the state is saved and the activity is restarted and resumed in the
        // same instance.
        main.pause().stop().saveInstanceState(new Bundle()).restart().start().resume();
        main.pause().stop().destroy();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        settings.pause().stop().saveInstanceState(new Bundle()).destroy();
    }

    @Test
    @Config(qualifiers = "ko")
    public void koreanFirstLocaleTurnsTheKoreanModeOn() {
        // The qualifier sets the device's first locale before the application starts, and the flag
        // follows it.
        assertTrue(FeatureFlags.enabled);
    }

    @Test
    @Config(qualifiers = "en")
    public void englishFirstLocaleTurnsTheKoreanModeOff() {
        assertFalse(FeatureFlags.enabled);
    }
}
