/*
 * Drives the settings screen the way a user does, starting from the browser's menu. open catches
 * the intent the menu starts and builds SettingsActivity from it. pref finds a preference by its
 * string-resource key, and choose works its radio dialog. Each test checks a preference summary,
 * the stored value in AppPreferences, or what another part of the program reads from it. The
 * English locale is fixed for the whole class.
 */
package com.first.finalwithads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import app.autocomplete.ScreenAutocompleteFragment;
import app.settings.AppPreferences;
import app.settings.SettingsFragment;
import app.settings2.TranslationManager;
import app.settings2.UrlUtils;
import com.first.finalwithads.main.MainActivity;
import com.first.finalwithads.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class SettingsTest extends AppTestBase {
    private SettingsActivity activity;
    private SettingsFragment settings;

    /** Opens the settings from the browser menu, as a person does. */
    private void open() {
        MainActivity main = startBrowser();
        main.findViewById(R.id.menu_button).performClick();
        latestPopup().getContentView().findViewById(R.id.settings_button).performClick();
        // The browser only records the started intent, so the settings activity is built from it
        // by hand.
        Intent intent = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        settings = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private Preference pref(int key) {
        return settings.findPreference(context.getString(key));
    }

    /** Clicks a preference, checks a radio button of its dialog and presses OK. */
    private void choose(int key, int group, int radio) {
        pref(key).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(group)).check(radio);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void settingsShowTheirValuesAndStoreWhatIsChosen() {
        open();
        assertEquals(context.getString(R.string.menu_settings), activity.getTitle().toString());
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Summaries show the current values: the folder, the percent and the search engine.
        assertEquals("Download", pref(R.string.download_dialog_action_download).getSummary().toString());
        assertEquals("50%", pref(R.string.pref_key_trans_percant).getSummary().toString());
        assertEquals("Google", pref(R.string.pref_key_search_engine).getSummary().toString());

        choose(R.string.pref_key_search_engine, R.id.search_engine_group, R.id.bing);
        assertEquals("Bing", pref(R.string.pref_key_search_engine).getSummary().toString());
        // The engine chosen in the dialog is what searchUrl builds from at once.
        assertEquals("https://www.bing.com/search?q=cat", UrlUtils.searchUrl(activity, "cat"));

        choose(R.string.pref_key_dictionary_search_engine, R.id.search_engine_group, R.id.papago);
        assertEquals("papago", AppPreferences.getInstance(context).getDictionarySearchEngine());
        // With true, buildSearchUrl uses the dictionary engine chosen above, not the search
        // engine.
        assertEquals("https://papago.naver.com/?sk=en&tk=ko&st=cat", UrlUtils.buildSearchUrl(activity, "cat", true));

        pref(R.string.pref_key_consult).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Clicking this preference copies its summary to the clipboard.
        assertEquals(pref(R.string.pref_key_consult).getSummary().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        pref(R.string.pref_key_open_new_tab).performClick();
        // The stored default is true (see StartTest), so one click turns it off and a second turns
        // it back on.
        assertFalse(AppPreferences.getInstance(context).shouldOpenNewTab());
        pref(R.string.pref_key_open_new_tab).performClick();
        assertTrue(AppPreferences.getInstance(context).shouldOpenNewTab());

        pref(R.string.pref_key_screen_autocomplete).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ScreenAutocompleteFragment);
        // Back pops the autocomplete screen, so the guide preference is clicked on the settings
        // list.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        pref(R.string.pref_key_guide).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("firstrun"));
    }

    @Test
    public void theTranslationPercentSetsTheStepAtOnce() {
        open();
        pref(R.string.pref_key_trans_percant).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RadioGroup group = (RadioGroup) dialog.findViewById(R.id.percent_group);
        group.check(R.id.percent_radio_75);
        // The percent is stored as soon as a radio is checked, before OK is pressed.
        assertEquals(75, AppPreferences.getInstance(context).getTranslatePercent());
        // 75 gives a batch size of −4 and 10 gives 10.
        assertEquals(-4, TranslationManager.INSTANCE.getBatchSize());
        group.check(R.id.percent_radio_10);
        assertEquals(10, TranslationManager.INSTANCE.getBatchSize());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("10%", pref(R.string.pref_key_trans_percant).getSummary().toString());
    }

    @Test
    public void theDownloadFolderIsStoredNormalizedAndColouredByWhetherItIsWritable() {
        open();
        pref(R.string.download_dialog_action_download).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText path = (EditText) dialog.findViewById(R.id.dialog_edit_text);
        path.setText(context.getFilesDir().getPath());
        // A writable folder, the app's files dir, is drawn in the accent colour, and an unwritable
        // one in primary dark.
        assertEquals(context.getColor(R.color.colorAccentSettings), path.getCurrentTextColor());
        path.setText("/proc/self/x");
        assertEquals(context.getColor(R.color.colorPrimaryDark), path.getCurrentTextColor());
        path.setText("Books");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The relative name is stored with a leading and a trailing slash added, and the summary
        // shows the stored form.
        assertEquals("/Books/", AppPreferences.getInstance(context).getDownloadPath());
        assertEquals("/Books/", pref(R.string.download_dialog_action_download).getSummary().toString());
    }
}
