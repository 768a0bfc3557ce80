/*
 * Drives the bookmarks popup of a started browser and checks both the adapter's list and the
 * bookmark table of history.db. One test adds the current page, opens a bookmark by tapping its
 * row and swipes one away. Another adds an address that contains a space. The third calls
 * addBookmark directly to check how typed text becomes a stored address.
 */
package com.first.finalwithads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.bookmark.BookmarkAdapter;
import app.bookmark.SwipeCallback;
import app.database.DatabaseHelper;
import com.first.finalwithads.fragment.BrowserFragment;
import com.first.finalwithads.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class BookmarkTest extends AppTestBase {
    private RecyclerView list;

    /**
     * A tall, exact size binds all six rows, so findViewHolderForAdapterPosition returns a holder
     * for the later ones too.
     */
    private void layout() {
        layout(list, 1080, 5000);
    }

    private int rows() {
        // Counts rows in the table itself, apart from what the adapter holds.
        Cursor cursor = DatabaseHelper.getInstance(context, 1, "history.db").getReadableDatabase().rawQuery("SELECT url FROM bookmark", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void bookmarksListAddOpenAndSwipeAway() {
        MainActivity activity = startBrowser();
        BrowserFragment browser = (BrowserFragment) activity.getSupportFragmentManager().findFragmentByTag("browser");
        browser.loadUrl("https://example.com/news");
        activity.findViewById(R.id.bookmarks_button).performClick();
        PopupWindow window = latestPopup();
        list = window.getContentView().findViewById(R.id.bookmark_linear);
        layout();
        BookmarkAdapter adapter = (BookmarkAdapter) list.getAdapter();
        // A fresh database starts with five bookmarks, which makes the later expectations six
        // after the add and five again after the swipe.
        assertEquals(5, adapter.getItemCount());
        assertEquals("Google", adapter.bookmarks.get(0).name);

        window.getContentView().findViewById(R.id.bookmark_add).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The add dialog is prefilled with the page loaded above, and the popup's background is
        // hidden while the dialog is up.
        assertEquals("https://example.com/news", ((EditText) dialog.findViewById(R.id.edit_bookmark_url)).getText().toString());
        assertEquals(View.GONE, window.getContentView().findViewById(R.id.bookmark_background).getVisibility());
        dialog.findViewById(R.id.bookmark_add_add).performClick();
        // Idling runs work the add button posted to the main thread before the checks.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, window.getContentView().findViewById(R.id.bookmark_background).getVisibility());
        assertEquals(6, adapter.getItemCount());
        // The new bookmark is appended, so it sits at index 5.
        assertEquals("https://example.com/news", adapter.bookmarks.get(5).url);
        assertEquals(6, rows());

        // Laid out again, so holders exist for the refreshed list.
        layout();
        // Tapping row 1 loads its address into the browser's session and closes the popup.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bookmark_item_button).performClick();
        assertEquals("https://www.bing.com/", browser.session.i());
        assertFalse(window.isShowing());

        // The callback is called directly instead of through a gesture. Row 0 leaves both the
        // table and the list, so the former row 1 moves to index 0 and the added bookmark moves to
        // index 4.
        new SwipeCallback(adapter).onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.END);
        assertEquals(5, rows());
        assertEquals("Bing", adapter.bookmarks.get(0).name);
        layout();
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.bookmark_item_button).performClick();
        assertEquals("https://example.com/news", browser.session.i());
    }

    @Test
    public void aBookmarkWhoseAddressHasASpaceIsSavedAndShown() {
        MainActivity activity = startBrowser();
        activity.findViewById(R.id.bookmarks_button).performClick();
        PopupWindow window = latestPopup();
        list = window.getContentView().findViewById(R.id.bookmark_linear);
        window.getContentView().findViewById(R.id.bookmark_add).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_bookmark_url)).setText("https://example.com/a b");
        dialog.findViewById(R.id.bookmark_add_add).performClick();
        ShadowLooper.idleMainLooper();
        layout();
        // The space is kept as typed: the stored address equals the text exactly, and its row is
        // bound and shown.
        assertEquals(6, rows());
        assertEquals("https://example.com/a b", ((BookmarkAdapter) list.getAdapter()).bookmarks.get(5).url);
        assertTrue(list.findViewHolderForAdapterPosition(5).itemView.isShown());
    }

    @Test
    public void addBookmarkNormalizesTheAddressAndKeepsTextWithAScheme() {
        startBrowser();
        DatabaseHelper database = DatabaseHelper.getInstance(context, 1, "history.db");
        // Trailing and leading spaces are trimmed and the scheme-less address gets http, a text
        // with a scheme is kept unchanged, and two words become a search.
        database.addBookmark("  example.org/a  ", "Example");
        database.addBookmark("about:config", "Config");
        database.addBookmark("two words", "Search");
        // Newest first by rowid, so the three reads come back in reverse order of insertion.
        Cursor cursor = database.getReadableDatabase().rawQuery("SELECT url FROM bookmark ORDER BY rowid DESC LIMIT 3", null);
        cursor.moveToNext();
        // The words are no address, so they become a search query with the space encoded as %20.
        assertEquals("https://www.google.com/search?q=two%20words", cursor.getString(0));
        cursor.moveToNext();
        assertEquals("about:config", cursor.getString(0));
        cursor.moveToNext();
        assertEquals("http://example.org/a", cursor.getString(0));
        cursor.close();
    }
}
