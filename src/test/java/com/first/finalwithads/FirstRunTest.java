/*
 * Runs the first-run guide from clean preferences through every page. Finishing it must show the
 * browser for the session c() returns and store false for should_show_firstrun, and a second
 * MainActivity started afterwards must go straight to the browser. currentPage finds the pager
 * child for the current page, since ViewPager keeps neighbouring pages attached as children too.
 */
package com.first.finalwithads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import app.firstrun.FirstRunAdapter;
import app.ext.ExtKt;
import com.first.finalwithads.fragment.BrowserFragment;
import com.first.finalwithads.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest extends AppTestBase {
    /** The page the pager shows: the child that carries the current page's title. */
    private static View currentPage(ViewPager pager) {
        // Matching by title text is needed because a child's index does not tell which page it is.
        String title = ((FirstRunAdapter) pager.getAdapter()).getPages().get(pager.getCurrentItem()).getTitle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (title.equals(((TextView) child.findViewById(R.id.firstrun_title)).getText().toString())) return child;
        }
        // Reached only when no attached child carries the current page's title.
        throw new AssertionError("no page " + title);
    }

    @Test
    public void theGuideShowsOnTheFirstLaunchOnlyAndFinishesIntoTheBrowser() {
        // No preference is written first, so the default true applies and the guide shows.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("firstrun"));
        ViewPager pager = activity.findViewById(R.id.pager);
        int pages = pager.getAdapter().getCount();
        // Taps next on every page but the last, checking that the pager moves on by exactly one
        // page each time.
        for (int page = 0; page < pages - 1; page++) {
            currentPage(pager).findViewById(R.id.next).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(page + 1, pager.getCurrentItem());
        }
        // The last page has no next button, only finish.
        assertNull(currentPage(pager).findViewById(R.id.next));
        currentPage(pager).findViewById(R.id.finish).performClick();
        ShadowLooper.idleMainLooper();
        BrowserFragment browser = (BrowserFragment) activity.getSupportFragmentManager().findFragmentByTag("browser");
        assertEquals(ExtKt.getComponents(activity).getSessionManager().c(), browser.session);
        assertFalse(context.getSharedPreferences(context.getPackageName() + "_preferences", 0)
                .getBoolean(context.getString(R.string.should_show_firstrun), true));

        // A second activity in the same test reads the stored false and shows the browser instead
        // of the guide.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("firstrun"));
        assertNotNull(again.getSupportFragmentManager().findFragmentByTag("browser"));
    }
}
