/*
 * Robolectric tests of the saved-words list. Each test opens the list from its button and lays the
 * RecyclerView out so every card is bound. It then clicks buttons on cards and compares the cards
 * with storedWords, which reads the word_list table in the list's order. The list holds rows whose
 * rowid is at least the stored first-row id, newest first. Moving a word to the bottom lowers that
 * id; moving it to the top makes it the newest row.
 */
package com.first.finalwithads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.database.DatabaseHelper;
import app.settings.AppPreferences;
import app.wordlist.DragCallback;
import app.wordlist.WordListAdapter;
import app.wordlist.WordListFragment;
import com.first.finalwithads.fragment.BrowserFragment;
import com.first.finalwithads.main.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class WordListTest extends AppTestBase {
    private MainActivity activity;
    private RecyclerView list;

    private void openList() {
        activity.findViewById(R.id.word_list_button).performClick();
        ShadowLooper.idleMainLooper();
        list = activity.findViewById(R.id.word_list_recycler);
        // A 1080 by 5000 size leaves room for every card, so findViewHolderForAdapterPosition
        // finds a holder for any position asked.
        layout(list, 1080, 5000);
    }

    private void closeList() {
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    private void click(int position, int id) {
        card(position).findViewById(id).performClick();
        // Laid out again after each click, because a move changes which row each position holds.
        layout(list, 1080, 5000);
    }

    private View card(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String cardWord(int position) {
        return ((EditText) card(position).findViewById(R.id.word_item_text)).getText().toString();
    }

    /** The words of the table in the list's order: from the first-row id on, newest first. */
    private List<String> storedWords() {
        Cursor cursor = DatabaseHelper.getInstance(context, 1, "history.db").getReadableDatabase().rawQuery(
                "SELECT word FROM word_list WHERE rowid >= ? ORDER BY rowid DESC",
                new String[]{String.valueOf(AppPreferences.getInstance(context).getPreferenceFirstRowId())});
        List<String> words = new ArrayList<>();
        while (cursor.moveToNext()) words.add(cursor.getString(0));
        cursor.close();
        return words;
    }

    @Test
    public void savedWordsListNewestFirstAndEachCardChangesItsOwnRow() {
        activity = startBrowser();
        // Four words are present before this one is added, making five; apple, the newest, is card
        // 0.
        DatabaseHelper.getInstance(context, 1, "history.db").addWord("apple", "사과", null);
        openList();
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("apple", cardWord(0));

        // The first word_edit click makes the word editable and the second saves it; the
        // apostrophe is stored as a backtick.
        card(0).findViewById(R.id.word_edit).performClick();
        ((EditText) card(0).findViewById(R.id.word_item_text)).setText("it's");
        card(0).findViewById(R.id.word_edit).performClick();
        assertEquals("it`s", storedWords().get(0));

        // word_item_more toggles the meaning box between visible and gone, and the button stays
        // shown either way.
        assertTrue(card(1).findViewById(R.id.word_item_more).isShown());
        card(1).findViewById(R.id.word_item_more).performClick();
        assertEquals(View.VISIBLE, card(1).findViewById(R.id.word_mean_box).getVisibility());
        card(1).findViewById(R.id.word_item_more).performClick();
        assertEquals(View.GONE, card(1).findViewById(R.id.word_mean_box).getVisibility());
        assertTrue(card(1).findViewById(R.id.word_item_more).isShown());
        card(1).findViewById(R.id.word_item_more).performClick();

        // The edited word goes to the bottom, position 4. Card 3 then goes to the top, which
        // leaves the edited word last and the count at five.
        click(0, R.id.word_item_to_bottom);
        click(3, R.id.word_item_to_top);
        List<String> words = storedWords();
        assertEquals("it`s", words.get(4));
        assertEquals(5, words.size());

        WordListFragment fragment = (WordListFragment) activity.getSupportFragmentManager().findFragmentByTag("word_list");
        // A swipe to the start deletes that card's row, here the edited word.
        new DragCallback((WordListAdapter) list.getAdapter()).onSwiped(list.findViewHolderForAdapterPosition(4), ItemTouchHelper.START);
        assertEquals(4, storedWords().size());

        closeList();
        // Reopening rebuilds the list from the table, so the first card matches the newest row.
        openList();
        assertEquals(storedWords().get(0), cardWord(0));
        assertEquals(4, list.getAdapter().getItemCount());

        fragment = (WordListFragment) activity.getSupportFragmentManager().findFragmentByTag("word_list");
        // The menu handler gets a built item with the delete-all id; confirming its dialog empties
        // both the list and the table.
        fragment.onMenuItemClick(new androidx.appcompat.view.menu.MenuBuilder(activity).add(0, R.id.word_delete_all, 0, "x"));
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(storedWords().isEmpty());
    }

    @Test
    public void aCardWithItsWordClearedStillSearchesTheWeb() {
        activity = startBrowser();
        openList();
        // The word is cleared but not saved, since word_edit is clicked once. The web search then
        // loads the ko-to-en translation page with empty text and closes the list.
        card(0).findViewById(R.id.word_edit).performClick();
        ((EditText) card(0).findViewById(R.id.word_item_text)).setText("");
        card(0).findViewById(R.id.search_in_web).performClick();
        ShadowLooper.idleMainLooper();
        BrowserFragment browser = (BrowserFragment) activity.getSupportFragmentManager().findFragmentByTag("browser");
        assertEquals("https://translate.google.com/?sl=ko&tl=en&text=", browser.session.i());
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("word_list"));
    }

    @Test
    public void movingToTheBottomGoesBelowTheFirstRowIdAndToTheTopBecomesTheNewest() {
        activity = startBrowser();
        AppPreferences preferences = AppPreferences.getInstance(context);
        // The first-row id starts at 100001, with four words listed.
        assertEquals(100001, preferences.getPreferenceFirstRowId());
        openList();
        String first = cardWord(0);
        // Each move to the bottom lowers the id by one, 100001 to 100000 and then to 99999. Each
        // time the moved word is fourth of four.
        click(0, R.id.word_item_to_bottom);
        assertEquals(100000, preferences.getPreferenceFirstRowId());
        assertEquals(first, storedWords().get(3));
        assertEquals(first, cardWord(3));
        click(3, R.id.word_item_to_bottom);
        assertEquals(99999, preferences.getPreferenceFirstRowId());
        assertEquals(first, storedWords().get(3));
        // A move to the top makes it the newest row, card 0, with the count still four.
        click(3, R.id.word_item_to_top);
        assertEquals(first, storedWords().get(0));
        assertEquals(first, cardWord(0));
        assertEquals(4, storedWords().size());
    }
}
