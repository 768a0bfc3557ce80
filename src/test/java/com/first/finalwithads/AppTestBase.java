/*
 * Base for the Robolectric tests. Before each test it nulls the static instances of
 * AppPreferences, DatabaseHelper and DictionaryDatabase, so each test builds them against its own
 * application. It also offers helpers to lay views out, fetch the latest popup window and start
 * MainActivity with the first-run guide switched off.
 */
package com.first.finalwithads;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import app.database.DatabaseHelper;
import app.database.DictionaryDatabase;
import app.settings.AppPreferences;
import com.first.finalwithads.main.MainActivity;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Clears the app's process-wide singletons, which outlive one test's application. */
public abstract class AppTestBase {
    protected Context context;

    @Before
    public void resetSingletons() throws Exception {
        AppPreferences.instance = null;
        DatabaseHelper.instance = null;
        // Reflection with setAccessible reaches the field whatever its visibility, and set with a
        // null target works only because the field is static.
        java.lang.reflect.Field dictionary = DictionaryDatabase.class.getDeclaredField("instance");
        dictionary.setAccessible(true);
        dictionary.set(null, null);
        context = RuntimeEnvironment.getApplication();
    }

    /** Measures and lays a view out at an exact size, so a list binds the rows that fit. */
    protected static void layout(android.view.View view, int width, int height) {
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(height, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    protected android.widget.PopupWindow latestPopup() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Starts MainActivity as the launcher does, past the first-run guide. */
    protected MainActivity startBrowser() {
        // Writes the key MainActivity checks into the package's default preferences file; commit,
        // unlike apply, writes before returning, so the activity started next reads false.
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putBoolean(context.getString(R.string.should_show_firstrun), false).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // setup drives the activity through create to resume; idling the main looper then runs the
        // posted fragment commit, so the "browser" fragment can be found by tag.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return controller.get();
    }
}
