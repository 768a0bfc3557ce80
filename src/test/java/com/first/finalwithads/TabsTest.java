/*
 * Drives the tab carousel on top of the browser. threeTabs starts the browser and adds two
 * example.com tabs. openTabs opens the tabs fragment and lays out its RecyclerView, and it must be
 * called again after a tab is picked or opened, because that closes the fragment. The tests swipe
 * cards away through SwipeDeleteCallback, click cards, and use the close-all, new-tab and back
 * actions. They then compare the session manager's count and the browser fragment's session. The
 * last test also checks that thumbnail files in the cache are renumbered when a tab closes.
 */
package com.first.finalwithads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.ext.ExtKt;
import app.tabs.SwipeDeleteCallback;
import app.tabs.TabsAdapter;
import app.tabs.TabsFragment;
import com.first.finalwithads.fragment.BrowserFragment;
import com.first.finalwithads.main.MainActivity;
import f.a.b.b.d0_2;
import f.a.b.b.e0;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TabsTest extends AppTestBase {
    private MainActivity activity;
    private e0 sessions;
    private TabsFragment tabs;
    private RecyclerView carousel;

    private void openTabs() {
        activity.findViewById(R.id.tabs_button).performClick();
        ShadowLooper.idleMainLooper();
        tabs = (TabsFragment) activity.getSupportFragmentManager().findFragmentByTag("tabs");
        carousel = tabs.tabs;
        layout();
    }

    private void layout() {
        // Lays the carousel out at 1200 by 600 so holders exist for the positions the tests reach.
        layout(carousel, 1200, 600);
    }

    private void threeTabs() {
        activity = startBrowser();
        sessions = ExtKt.getComponents(activity).getSessionManager();
        // With the tab the browser starts with, these two calls make three; the false flag leaves
        // the first tab where it is.
        ExtKt.getComponents(activity).getUseCases().getTabsUseCases().a().a("https://example.com/2", false);
        ExtKt.getComponents(activity).getUseCases().getTabsUseCases().a().a("https://example.com/3", false);
    }

    private String label() {
        return ((TextView) tabs.getView().findViewById(R.id.close_all_tabs)).getText().toString();
    }

    private BrowserFragment browser() {
        return (BrowserFragment) activity.getSupportFragmentManager().findFragmentByTag("browser");
    }

    @Test
    public void tabsListSelectCloseNewTabAndBack() {
        threeTabs();
        openTabs();
        assertEquals(3, carousel.getAdapter().getItemCount());
        // The button label carries the current tab count.
        assertEquals("Close all (3)", label());
        // Titles are numbered from 1 and show the host, so position 1 reads "2)  example.com".
        assertEquals("2)  example.com", ((TextView) carousel.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tab_title)).getText().toString());

        // Swiping the third card up closes it, and both the count and the label drop to 2.
        new SwipeDeleteCallback((TabsAdapter) carousel.getAdapter()).onSwiped(carousel.findViewHolderForAdapterPosition(2), ItemTouchHelper.UP);
        assertEquals(2, sessions.e());
        assertEquals("Close all (2)", label());

        layout();
        // Clicking a card's image makes it the browser's session and closes the carousel, so
        // openTabs must be called again below.
        carousel.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tab_image).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://example.com/2", sessions.c().i());
        assertEquals(sessions.c(), browser().session);

        openTabs();
        tabs.getView().findViewById(R.id.new_tab).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, sessions.e());
        assertEquals("about:blank", browser().session.i());

        openTabs();
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("tabs"));
    }

    @Test
    public void closingAllTabsThenBackOpensABlankTab() {
        threeTabs();
        openTabs();
        tabs.getView().findViewById(R.id.close_all_tabs).performClick();
        assertEquals(0, sessions.e());
        assertEquals(0, carousel.getAdapter().getItemCount());
        assertEquals("Close all (0)", label());
        // Back with no tabs left opens one blank tab.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(1, sessions.e());
        assertEquals("about:blank", browser().session.i());
    }

    @Test
    public void closingTheSelectedTabSelectsAnotherAndShiftsTheThumbnails() throws Exception {
        threeTabs();
        String cache = context.getCacheDir().getPath();
        // A distinct colour per card, saved as tab0 to tab2 in the cache.
        int[] colors = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF};
        for (int i = 0; i < 3; i++) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            try (FileOutputStream out = new FileOutputStream(new File(cache, "tab" + i + ".jpeg"))) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        }
        d0_2 selected = sessions.c();
        openTabs();
        // Position 0 holds the tab selected before; after the swipe another tab is selected and
        // the old one is gone from the list.
        new SwipeDeleteCallback((TabsAdapter) carousel.getAdapter()).onSwiped(carousel.findViewHolderForAdapterPosition(0), ItemTouchHelper.DOWN);
        assertEquals(2, sessions.e());
        assertNotNull(sessions.c());
        assertEquals(-1, sessions.d().indexOf(selected));
        int shifted = BitmapFactory.decodeFile(cache + "/tab0.jpeg").getPixel(4, 4);
        // tab0.jpeg now holds the old second image: its green byte is full, within 2 for JPEG
        // loss.
        assertEquals(0xFF, (shifted >> 8) & 0xFF, 2);
        Bitmap thumbnail = (Bitmap) sessions.d().get(1).z.a(sessions.d().get(1), d0_2.M[17]);
        // The thumbnail of the tab now at index 1 has the old third image's full blue byte.
        assertEquals(0xFF, thumbnail.getPixel(4, 4) & 0xFF, 2);
    }
}
