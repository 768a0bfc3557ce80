/*
 * Exercises BrowserFragment inside a started MainActivity: typing into the URL bar, long-press
 * menus, the popup menu's private, desktop, share and find actions, the help page that opens a
 * tab, error pages and image downloads. Results are read from the session, from the engine session
 * that the session manager's a() returns cast to f.a.b.a.a.t, from the history.db tables, and from
 * Robolectric shadows of dialogs, the clipboard, started activities and DownloadManager.
 */
package com.first.finalwithads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import app.database.DatabaseHelper;
import app.ext.ExtKt;
import app.menu.ContextMenuListener;
import com.first.finalwithads.fragment.BrowserFragment;
import com.first.finalwithads.main.MainActivity;
import com.google.android.material.navigation.NavigationView;
import f.a.b.b.d0_2;
import f.a.e.a.h;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest extends AppTestBase {
    private MainActivity activity;
    private BrowserFragment browser;

    private void open() {
        activity = startBrowser();
        browser = (BrowserFragment) activity.getSupportFragmentManager().findFragmentByTag("browser");
    }

    private void type(String text) {
        EditText urlBar = activity.findViewById(R.id.url_bar);
        urlBar.setText(text);
        // IME_ACTION_GO submits the bar as the keyboard's go key would; idling then runs whatever
        // the submit posted to the main thread, before the test asserts.
        urlBar.onEditorAction(EditorInfo.IME_ACTION_GO);
        ShadowLooper.idleMainLooper();
    }

    private int rows(String table) {
        Cursor cursor = DatabaseHelper.getInstance(context, 1, "history.db").getReadableDatabase()
                .rawQuery("SELECT url FROM " + table, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Ordering by rowid descending yields the most recently inserted row. An empty table makes
     * getString fail, which fails the test.
     */
    private String lastUrl(String table) {
        Cursor cursor = DatabaseHelper.getInstance(context, 1, "history.db").getReadableDatabase()
                .rawQuery("SELECT url FROM " + table + " ORDER BY rowid DESC LIMIT 1", null);
        cursor.moveToFirst();
        String url = cursor.getString(0);
        cursor.close();
        return url;
    }

    @Test
    public void typedAddressLoadsIntoTheSessionAndIsRecorded() {
        open();
        type("example.com");
        // The asserts expect i() to give the address with http added, h() to give the text as
        // typed, and the newest history row to hold the loaded address.
        assertEquals("http://example.com", browser.session.i());
        assertEquals("example.com", browser.session.h());
        assertEquals("http://example.com", lastUrl("history"));
    }

    /** Long-presses a target on the page and picks an item of the menu that opens. */
    private void longPress(h target, int item) {
        browser.session.notifyLongPress(target);
        ShadowLooper.idleMainLooper();
        // The dialog's content view holds the NavigationView as its first child.
        // performIdentifierAction runs the item as a tap would, and idling runs what it posted.
        android.view.ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((NavigationView) content.getChildAt(0)).getMenu().performIdentifierAction(item, 0);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void wordsSearchTheChosenEngineAndAWordThatIsNoSiteBecomesItsSearch() {
        open();
        type("korean words");
        // Two words are no address, so they become a search with the space as %20, and the bar
        // then shows that search address rather than the words.
        assertEquals("https://www.google.com/search?q=korean%20words", browser.session.i());
        assertEquals(browser.session.i(), ((EditText) activity.findViewById(R.id.url_bar)).getText().toString());
        type("dictionary");
        // A single word also ends up as a search.
        assertEquals("https://www.google.com/search?q=dictionary", browser.session.i());
    }

    @Test
    public void aTypedWordIsSearchedOnlyWhenItsOwnLoadFails() {
        open();
        // localhost and a bare printer host are loaded as addresses, not searched. The printer
        // load ends with an error page in the engine session while the session keeps the typed
        // address.
        type("localhost");
        assertEquals("http://localhost", browser.session.i());
        type("http://printer/");
        assertEquals("http://printer/", browser.session.i());
        assertNotNull(((f.a.b.a.a.t) ExtKt.getComponents(activity).getSessionManager().a(browser.session)).errorPage);
    }

    @Test
    public void aLinkOpenedInANewTabIsTheOneShown() {
        open();
        // Opening in a new tab shows a browser whose session is the one c() returns, and the URL
        // bar follows that tab's link.
        longPress(new h.UNKNOWN("https://example.com/page"), R.id.menu_new_tab);
        BrowserFragment shown = (BrowserFragment) activity.getSupportFragmentManager().findFragmentByTag("browser");
        assertEquals(ExtKt.getComponents(activity).getSessionManager().c(), shown.session);
        assertEquals("https://example.com/page", shown.session.i());
        assertEquals("https://example.com/page", ((EditText) activity.findViewById(R.id.url_bar)).getText().toString());
    }

    @Test
    public void privateModeFromTheMenuLeavesNoHistory() {
        open();
        activity.findViewById(R.id.menu_button).performClick();
        PopupWindow menu = latestPopup();
        menu.getContentView().findViewById(R.id.private_mode_button).performClick();
        // Private mode is switched on from the popup menu, and the history row count must be the
        // same before and after the load.
        assertTrue(browser.isPrivateMode());
        int before = rows("history");
        type("example.org");
        assertEquals("http://example.org", browser.session.i());
        assertEquals(before, rows("history"));
    }

    @Test
    public void desktopModeAndShareFromTheMenu() {
        open();
        activity.findViewById(R.id.menu_button).performClick();
        latestPopup().getContentView().findViewById(R.id.desktop_mode_button).performClick();
        d0_2 session = browser.session;
        // Desktop mode is checked three ways: the value read through session.A at d0_2.M[18]
        // becomes TRUE, the engine settings report user agent mode 1, and the engine's reload
        // counter is 1.
        assertEquals(Boolean.TRUE, session.A.a(session, d0_2.M[18]));
        f.a.b.a.a.t engineSession = (f.a.b.a.a.t) ExtKt.getComponents(activity).getSessionManager().a(session);
        assertEquals(1, engineSession.g.getSettings().getUserAgentMode());
        assertEquals(1, engineSession.g.reloads);

        type("example.com");
        activity.findViewById(R.id.menu_button).performClick();
        latestPopup().getContentView().findViewById(R.id.share_button).performClick();
        // Share starts a chooser. The share intent itself sits inside it as EXTRA_INTENT and
        // carries the loaded address as its text.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://example.com", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void findInPageFromTheMenuAsksTheEngineSession() {
        open();
        activity.findViewById(R.id.menu_button).performClick();
        latestPopup().getContentView().findViewById(R.id.find_in_page_button).performClick();
        // The find bar appears first; the search action then hands the text to the engine session,
        // whose findQuery records it.
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.find_bar).getVisibility());
        EditText find = activity.findViewById(R.id.find_text);
        find.setText("news");
        find.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("news", ((f.a.b.a.a.t) ExtKt.getComponents(activity).getSessionManager().a(browser.session)).findQuery);
    }

    @Test
    public void theDefaultBrowserHelpPageOpensInOneNewSelectedTab() {
        open();
        f.a.b.b.e0 sessions = ExtKt.getComponents(activity).getSessionManager();
        // The activity is passed inside two ContextWrappers, yet it still ends up finishing, so
        // the helper reaches it through the wrappers. Afterwards e() reads 2, c() equals
        // d().get(1), and that tab's address starts with https.
        app.browser.SetDefaultBrowserHelper.openSupportPage(new android.content.ContextWrapper(new android.content.ContextWrapper(activity)));
        assertEquals(2, sessions.e());
        assertEquals(sessions.d().get(1), sessions.c());
        assertTrue(sessions.c().i().startsWith("https://"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void longPressOnALinkCopiesIt() {
        open();
        browser.session.notifyLongPress(new h.UNKNOWN("https://example.com/page"));
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        android.view.ViewGroup content = dialog.findViewById(android.R.id.content);
        NavigationView navigation = (NavigationView) content.getChildAt(0);
        // A plain link target hides the image-save item.
        assertFalse(navigation.getMenu().findItem(R.id.menu_image_save).isVisible());
        // ContextMenuListener is built directly with the same navigation view and dialog. Picking
        // link copy dismisses the dialog and puts the link on the clipboard.
        new ContextMenuListener(navigation, new h.UNKNOWN("https://example.com/page"), dialog, activity, browser)
                .onNavigationItemSelected(navigation.getMenu().findItem(R.id.menu_link_copy));
        assertFalse(dialog.isShowing());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/page", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // h.e_2 is built with an image address and then a link address; image copy takes the first
        // of the two.
        h imageInLink = new h.e_2("https://example.com/cat.png", "https://example.com/cats");
        new ContextMenuListener(navigation, imageInLink, dialog, activity, browser)
                .onNavigationItemSelected(navigation.getMenu().findItem(R.id.menu_image_copy));
        assertEquals("https://example.com/cat.png", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aFailedLoadShowsTheErrorPage() {
        open();
        // The host cannot be resolved, so the load ends on the error page. The page must hold the
        // unknown-host title string and the message naming the address, with no %messageLong%
        // placeholder left in it.
        browser.loadUrl("http://nohost/");
        f.a.b.a.a.t engineSession = (f.a.b.a.a.t) ExtKt.getComponents(activity).getSessionManager().a(browser.session);
        assertNotNull(engineSession.errorPage);

        assertTrue(engineSession.errorPage, engineSession.errorPage.contains(context.getString(R.string.mozac_browser_errorpages_unknown_host_title)));

        assertTrue(engineSession.errorPage.contains("The server of http://nohost/ could not be found."));
        assertFalse(engineSession.errorPage.contains("%messageLong%"));
    }

    @Test
    public void aSavedImageGoesIntoTheChosenFolderUnderAFreeNameAndIsListed() throws Exception {
        String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/";
        // The download folder preference points at Pictures on external storage. cat.png is
        // created there first, so the saved image must take the next free name, cat(1).png.
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putString(context.getString(R.string.download_dialog_action_download), folder).commit();
        File taken = new File(Environment.getExternalStoragePublicDirectory(folder), "cat.png");
        taken.getParentFile().mkdirs();
        taken.createNewFile();
        open();
        longPress(new h.IMAGE("https://example.com/files/cat.png"), R.id.menu_image_save);
        DownloadManager downloads = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = Shadows.shadowOf(downloads).getRequest(0);
        assertEquals(new File(taken.getParentFile(), "cat(1).png").getPath(), Shadows.shadowOf(request).getDestination().getPath());
        // The download row records the image's address as url and the free file name as title.
        assertEquals("https://example.com/files/cat.png", lastUrl("download"));
        Cursor cursor = DatabaseHelper.getInstance(context, 1, "history.db").getReadableDatabase()
                .rawQuery("SELECT title FROM download", null);
        cursor.moveToFirst();
        assertEquals("cat(1).png", cursor.getString(0));
        cursor.close();
    }
}
