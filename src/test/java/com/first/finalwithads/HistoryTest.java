/*
 * Drives the history and downloads screen through the real menu on a browser started by
 * AppTestBase. open seeds the "history" and "download" tables of history.db, opens the screen from
 * the menu popup and lays its list out. rows reads the tables directly, while url reads the
 * fragment's in-memory items. The tests compare the two as they switch tabs, page, swipe and
 * delete all. Tab clicks and some loads finish only after the main looper is idled, which is why
 * the tests idle it at fixed points.
 */
package com.first.finalwithads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.database.DatabaseHelper;
import app.history.HistoryData;
import app.history.HistoryFragment;
import app.history.SwipeCallback;
import com.first.finalwithads.fragment.BrowserFragment;
import com.first.finalwithads.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends AppTestBase {
    private MainActivity activity;
    private HistoryFragment history;
    private RecyclerView list;

    private void open(int visits, int downloads) {
        activity = startBrowser();
        DatabaseHelper database = DatabaseHelper.getInstance(context, 1, "history.db");
        // Row i is inserted with URL suffix i, so higher numbers are newer; the lists below show
        // them newest first.
        for (int i = 1; i <= visits; i++) database.addRow("history", "https://example.com/" + i, "Page " + i);
        for (int i = 1; i <= downloads; i++) database.addRow("download", "https://example.com/file" + i, "file" + i);
        activity.findViewById(R.id.menu_button).performClick();
        latestPopup().getContentView().findViewById(R.id.history_download_button).performClick();
        ShadowLooper.idleMainLooper();
        // The fragment exists only after the menu click has been handled, hence the idle just
        // above.
        history = (HistoryFragment) activity.getSupportFragmentManager().findFragmentByTag("history_download_fragment");
        list = history.recyclerView;
        layout();
    }

    private void layout() {
        // Lays the list out at 480 by 600 so that view holders exist for
        // findViewHolderForAdapterPosition.
        layout(list, 480, 600);
    }

    private int rows(String table) {
        Cursor cursor = DatabaseHelper.getInstance(context, 1, "history.db").getReadableDatabase().rawQuery("SELECT url FROM " + table, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    private String url(int position) {
        return ((HistoryData) history.items.get(position)).getUrl();
    }

    @Test
    public void historyAndDownloadsListOpenAndClose() {
        open(25, 3);
        // Only 20 of the 25 visits load at first, newest first, so position 0 is page 25.
        assertEquals(20, history.items.size());
        assertEquals("https://example.com/25", url(0));
        history.getView().findViewById(R.id.downloads_tab).performClick();
        layout();
        // Advances the clock by 500 ms so that delayed work from the tab switch runs; the layouts
        // on both sides bind the new rows.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        layout();
        assertEquals(3, history.items.size());
        assertEquals("https://example.com/file3", url(0));
        // The shown tab is drawn at full alpha and the other at 0.3.
        assertEquals(1.0f, history.getView().findViewById(R.id.downloads_tab).getAlpha(), 0f);
        assertEquals(0.3f, history.getView().findViewById(R.id.history_tab).getAlpha(), 0f);

        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("https://example.com/file2", ((TextView) row.findViewById(R.id.history_url)).getText().toString());
        row.performClick();
        ShadowLooper.idleMainLooper();
        BrowserFragment browser = (BrowserFragment) activity.getSupportFragmentManager().findFragmentByTag("browser");
        // Clicking a row loads its URL in the browser's session and removes the history fragment.
        assertEquals("https://example.com/file2", browser.session.i());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("history_download_fragment"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageOfTheTabShown() {
        open(3, 45);
        history.getView().findViewById(R.id.downloads_tab).performClick();
        // Switching away and back checks that paging follows the tab now shown, not the first one
        // opened.
        history.getView().findViewById(R.id.history_tab).performClick();
        history.getView().findViewById(R.id.downloads_tab).performClick();
        layout();
        list.scrollBy(0, 100000);
        // Scrolling to the end adds a null as item 20 after the first page of 20 downloads.
        assertEquals(21, history.items.size());
        assertNull(history.items.get(20));
        list.scrollBy(0, 100000);
        new SwipeCallback(history.adapter).onSwiped(list.findViewHolderForAdapterPosition(20), ItemTouchHelper.START);
        // Swiping the null row deletes no download.
        assertEquals(45, rows("download"));
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        // After the next page, 40 items stand. Newest first, position 39 holds download 45 − 39 =
        // 6.
        assertEquals(40, history.items.size());
        assertEquals("https://example.com/file6", url(39));
    }

    @Test
    public void deletingTakesRowsFromTheTableOfTheTabShown() {
        open(4, 2);
        history.getView().findViewById(R.id.downloads_tab).performClick();
        history.getView().findViewById(R.id.history_tab).performClick();
        layout();
        // Position 0 holds the newest visit, page 4, so page 3 moves to the top.
        new SwipeCallback(history.adapter).onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.START);
        assertEquals(3, rows("history"));
        assertEquals(2, rows("download"));
        assertEquals("https://example.com/3", url(0));

        history.getView().findViewById(R.id.downloads_tab).performClick();
        // Delete all acts on the tab shown, so its dialog uses the download message and clears
        // only that table.
        history.onMenuItemClick(new MenuBuilder(activity).add(0, R.id.history_download_delete_all, 0, "x"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.download_delete_all_dialog_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, rows("download"));
        assertEquals(3, rows("history"));
        assertEquals(0, history.items.size());
    }
}
