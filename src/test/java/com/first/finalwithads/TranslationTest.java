/*
 * Robolectric tests of in-page translation and the word panel. A translation test opens the
 * browser fragment on a page and opens a port from the runtime's first web extension. It posts the
 * page HTML with the session's URL and a tab id, waits for the single reply, and checks which
 * words came back inside clickable bold marks holding their meaning. The locale qualifier sets the
 * direction: en gives Korean meanings, ko gives English ones. The panel tests drive the word
 * fragment through lookup, save, web search and close.
 */
package com.first.finalwithads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import app.database.DatabaseHelper;
import app.settings2.TranslationManager;
import app.wordlist.WordFragment;
import com.first.finalwithads.fragment.BrowserFragment;
import com.first.finalwithads.main.MainActivity;
import android.database.Cursor;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.WebExtension;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TranslationTest extends AppTestBase {
    private MainActivity activity;
    private BrowserFragment browser;

    private void open() {
        activity = startBrowser();
        browser = (BrowserFragment) activity.getSupportFragmentManager().findFragmentByTag("browser");
        browser.loadUrl("https://example.com/");
    }

    /** The extension's content side connects to the app, as its content script does. */
    private WebExtension.Port connect() {
        // Replies the app posts collect in the port's received list, which translate() polls.
        return TranslationManager.INSTANCE.getRuntime(context).getWebExtensionController().list().get(0).connectNative("browser");
    }

    /** The message the content side posts for the page shown. */
    private JSONObject page(String html) throws Exception {
        // The reply carries tabidVal 7 back, as the first test checks.
        return new JSONObject().put("a0", html).put("url", browser.session.i()).put("tabidVal", 7);
    }

    /** The extension's content side posts the page; the reply the app posts back is returned. */
    private JSONObject translate(String html, int batchSize) throws Exception {
        // The batch size is the step between marked words. With 2, the second and fourth eligible
        // words are marked; with 1, every eligible word is.
        TranslationManager.INSTANCE.setBatchSize(batchSize);
        TranslationManager.INSTANCE.setSegmentCount(-1);
        WebExtension.Port port = connect();
        port.sendToApp(page(html));
        // Polls for up to about five seconds (100 tries of 50 ms). The extra sleep and the looper
        // idle let main-thread work queued around the reply run before the assertions read views
        // and preferences.
        for (int wait = 0; wait < 100 && port.received.isEmpty(); wait++) Thread.sleep(50);
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        assertEquals(1, port.received.size());
        return port.received.get(0);
    }

    private static int marks(String text) {
        // The limit -1 keeps trailing empty pieces, so a marker at the very end still counts: "x<b
        // onclick" splits into "x" and "", giving 1.
        return text.split("<b onclick", -1).length - 1;
    }

    @Test
    @Config(qualifiers = "en")
    public void everySecondWordOfAnEnglishPageGetsItsMeaning() throws Exception {
        open();
        // Before translate() sets it, the batch size is 2.
        assertEquals(2, TranslationManager.INSTANCE.getBatchSize());
        // Step 2 over apple, school, love, book marks school as 학교 and book as 책.
        JSONObject reply = translate("<p>apple school love book</p>", 2);
        String text = reply.getString("a0");
        assertEquals(7, reply.getInt("tabidVal"));
        assertTrue(text, text.startsWith("<p>apple <b onclick="));
        assertTrue(text, text.contains(">학교</b> love <b onclick="));
        assertTrue(text, text.endsWith(">책</b></p>"));
        assertEquals(View.VISIBLE, browser.getMyCursor().getVisibility());
        // The reply text is also saved in the preferences, under the translated_text string
        // followed by the session's J.
        assertEquals(text, TranslationManager.INSTANCE.getSettings().prefs
                .getString(context.getString(R.string.translated_text) + browser.session.J, null));
    }

    @Test
    @Config(qualifiers = "en")
    public void linksScriptsAndTagsAreLeftAloneAndAWordEndsTheScan() throws Exception {
        open();
        // Step 1: apple in the link, book in the script and the class value inside the div tag are
        // all skipped. Only love and the last book are marked.
        String text = translate("<a href=\"x\">apple</a><script>book</script><div class=\"book\">love</div>book", 1).getString("a0");
        assertTrue(text, text.startsWith("<a href=\"x\">apple</a><script>book</script><div class=\"book\"><b onclick="));
        assertTrue(text, text.contains(">사랑</b></div><b onclick="));
        assertTrue(text, text.endsWith(">책</b>"));
        assertEquals(2, marks(text));
    }

    @Test
    @Config(qualifiers = "ko")
    public void koreanWordsAreLookedUpByTheirLongestKnownPrefix() throws Exception {
        open();
        // 학교에 is matched by its known prefix 학교, so the mark holds school and 에 stays after it.
        String text = translate("사과 학교에 책 나무", 2).getString("a0");
        assertTrue(text, text.startsWith("사과 <b onclick="));
        assertTrue(text, text.contains(">school</b>에 책 <b onclick="));
        assertTrue(text, text.endsWith(">tree</b>"));
        // Latin text with a negative batch size comes back unchanged.
        assertEquals("ab", translate("ab", -4).getString("a0"));
    }

    @Test
    @Config(qualifiers = "en")
    public void pagesPostedTogetherAreScannedOneAtATime() throws Exception {
        open();
        StringBuilder page = new StringBuilder("<p>");
        for (int i = 0; i < 300; i++) page.append("apple school love book ");
        String html = page.append("</p>").toString();
        String whole = translate(html, 1).getString("a0");
        WebExtension.Port port = connect();
        JSONObject message = page(html);
        port.sendToApp(message);
        // Waits up to about a second for a translation job to exist, then posts the same 1200-word
        // page twice more while it may still be running.
        for (int wait = 0; wait < 1000 && TranslationManager.INSTANCE.getTranslationJob() == null; wait++) Thread.sleep(1);
        port.sendToApp(message);
        port.sendToApp(message);
        // Only one reply is required, but every reply must equal the single-post result, so
        // overlapping posts must not mix their output.
        for (int wait = 0; wait < 60 && port.received.size() < 2; wait++) Thread.sleep(50);
        Thread.sleep(200);
        assertTrue(port.received.size() > 0);
        // Loops over a copy, since a late reply may still be added to the list during the loop.
        for (JSONObject reply : new java.util.ArrayList<>(port.received)) assertEquals(whole, reply.getString("a0"));
    }

    @Test
    @Config(qualifiers = "en")
    public void theWordPanelLooksUpEditsSavesAndSearchesAWord() {
        activity = startBrowser();
        activity.findViewById(R.id.menu_button).performClick();
        latestPopup().getContentView().findViewById(R.id.search_button).performClick();
        ShadowLooper.idleMainLooper();
        WordFragment panel = (WordFragment) activity.getSupportFragmentManager().findFragmentByTag("word_fragment");
        SearchView search = panel.searchView;
        search.setQuery("app", false);
        // The partial query gives one suggestion. Submitting apple closes that cursor and shows 사과
        // as the meaning.
        assertEquals(1, panel.suggestionsAdapter.getCount());
        Cursor first = panel.cursor;
        search.setQuery("apple", true);
        assertTrue(first.isClosed());
        EditText meaning = panel.getView().findViewById(R.id.word_mean);
        assertEquals("사과", meaning.getText().toString());

        // Editing makes the meaning field focusable. word_add then saves the word and the edited
        // meaning as the newest row, which the rowid-descending query reads back.
        panel.getView().findViewById(R.id.word_edit).performClick();
        assertTrue(meaning.isFocusable());
        meaning.setText("사과, 능금");
        panel.getView().findViewById(R.id.word_add).performClick();
        Cursor cursor = DatabaseHelper.getInstance(context, 1, "history.db").getReadableDatabase()
                .rawQuery("SELECT word, mean FROM word_list ORDER BY rowid DESC LIMIT 1", null);
        cursor.moveToFirst();
        assertEquals("apple", cursor.getString(0));
        assertEquals("사과, 능금", cursor.getString(1));
        cursor.close();

        // The web search loads the en-to-ko web translation page for apple in the browser
        // fragment.
        panel.getView().findViewById(R.id.search_in_web).performClick();
        browser = (BrowserFragment) activity.getSupportFragmentManager().findFragmentByTag("browser");
        assertEquals("https://translate.google.com/?sl=en&tl=ko&text=apple", browser.session.i());
        panel.getView().findViewById(R.id.word_close).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("word_fragment"));
        assertTrue(panel.cursor.isClosed());
    }

    @Test
    @Config(qualifiers = "ko")
    public void aKoreanWordGivenToThePanelIsCleanedAndLookedUp() {
        activity = startBrowser();
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.container, WordFragment.Companion.newInstance("학교"), "word_fragment").commitNow();
        WordFragment panel = (WordFragment) activity.getSupportFragmentManager().findFragmentByTag("word_fragment");
        assertEquals("학교", panel.searchView.getQuery().toString());
        assertEquals("school", ((EditText) panel.getView().findViewById(R.id.word_mean)).getText().toString());
        // A word mixing Korean and Latin letters stays whole, while one made only of digits leaves
        // an empty query.
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.container, WordFragment.Companion.newInstance("사과abc"), "mixed").commitNow();
        assertEquals("사과abc", ((WordFragment) activity.getSupportFragmentManager().findFragmentByTag("mixed")).searchView.getQuery().toString());
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.container, WordFragment.Companion.newInstance("7"), "digit").commitNow();
        assertEquals("", ((WordFragment) activity.getSupportFragmentManager().findFragmentByTag("digit")).searchView.getQuery().toString());
    }
}
