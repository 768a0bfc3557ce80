/*
 * Wraps the default SharedPreferences with typed getters and setters whose keys are read from
 * string resources, so a key changes when its resource value does. Per-tab entries use a resource
 * string followed by the session id as the key. Companion.getInstance creates one instance lazily
 * from the application context, and every write goes through apply(), which updates memory at once
 * and persists in the background.
 */
package app.settings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.preference.PreferenceManager;

import app.settings2.DownloadPaths;
import app.settings2.FeatureFlags;

import com.first.finalwithads.R;

public final class AppPreferences {
    public static final Companion Companion = new Companion(null);
    public final Resources resources;
    public final SharedPreferences prefs;
    /**
     * Cached single instance; here it is assigned only inside getInstance's synchronized block,
     * though the field is public.
     */
    public static AppPreferences instance;

    /**
     * Keeps only the default preferences and the Resources of the given context; getInstance
     * passes the application context.
     */
    public AppPreferences(Context context, DefaultConstructorMarker marker) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "PreferenceManager.getDef\u2026haredPreferences(context)");
        this.prefs = sharedPreferences;
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        this.resources = resources;
    }

    public final boolean isPrivateMode() {
        return this.prefs.getBoolean(this.getResourceString(R.string.private_mode), false);
    }

    public final int getTabId(String sessionId) {
        if (sessionId == null) {
            Intrinsics.checkNotNullParameter(sessionId, "sessionID");
            throw null;
        }
        // Example: for session id "s1" the key is the tabid resource string followed by "s1"; -1
        // means no tab id was stored.
        int tabId = this.prefs.getInt(this.getResourceString(R.string.tabid) + sessionId, -1);
        return tabId;
    }

    public final String getDownloadPath() {
        return this.prefs.getString(this.getResourceString(R.string.download_dialog_action_download), DownloadPaths.DOWNLOAD_DIRECTORY);
    }

    public final String getSearchEngine() {
        // The default depends on FeatureFlags.enabled at call time, so changing the flag changes
        // what an unset preference returns.
        String engine = this.prefs.getString(this.getResourceString(R.string.search_engine), FeatureFlags.enabled ? "구글" : "Google");
        // A null result raises a NullPointerException through throwNpe.
        if (engine == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        return engine;
    }

    public final void setSearchEngine(String name) {
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, "name");
            throw null;
        }

        this.prefs.edit().putString(this.getResourceString(R.string.search_engine), name).apply();
    }

    public final String getDictionarySearchEngine() {

        String engine = this.prefs.getString(this.getResourceString(R.string.dictionary_search_engine), FeatureFlags.enabled ? "구글 번역" : "Google Translate");
        if (engine == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return engine;

    }

    public final void setDictionarySearchEngine(String name) {
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, "name");
            throw null;
        }
        this.prefs.edit().putString(this.getResourceString(R.string.dictionary_search_engine), name).apply();
        return;
    }

    public final boolean shouldOpenNewTab() {
        // True when never set.
        boolean openNewTab = this.prefs.getBoolean(this.getResourceString(R.string.pref_key_open_new_tab), true);
        return openNewTab;
    }

    /**
     * Every key lookup goes through here; an unknown resource id throws
     * Resources.NotFoundException.
     */
    public final String getResourceString(int resourceId) {
        String string = this.resources.getString(resourceId);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(resourceId)");
        return string;
    }

    public final boolean isTranslationEnabled(String sessionId) {
        if (sessionId == null) {
            Intrinsics.checkNotNullParameter(sessionId, "sessionID");
            throw null;
        }

        // Keyed per session like getTabId; false when unset.
        boolean enabled = this.prefs.getBoolean(this.getResourceString(R.string.should_translate) + sessionId, false);
        return enabled;
    }

    /**
     * Any int is stored as given; the getter returns 50 when unset.
     */
    public final void setTranslatePercent(int percent) {
        this.prefs.edit().putInt(this.getResourceString(R.string.translate_percent), percent).apply();
    }

    public final int getTranslatePercent() {
        int percent = this.prefs.getInt(this.getResourceString(R.string.translate_percent), 50);
        return percent;
    }

    public final void clearTranslation(String sessionId) {
        if (sessionId == null) {
            Intrinsics.checkNotNullParameter(sessionId, "sessionID");
            throw null;
        }

        // All three per-session keys are removed in one editor and applied together.
        this.prefs.edit().remove(this.getResourceString(R.string.should_translate) + sessionId).remove(this.getResourceString(R.string.original_text) + sessionId).remove(this.getResourceString(R.string.translated_text) + sessionId).apply();
    }

    public static AppPreferences getInstance(Context context) {
        return Companion.getInstance(context);
    }

    /** Drops the per-session keys that AppPreferences and TranslationManager write for a closed tab. */
    public final void removeTab(String sessionId) {
        clearTranslation(sessionId);
        // Applied as a second batch after clearTranslation's removals.
        this.prefs.edit().remove(this.getResourceString(R.string.tabid) + sessionId).apply();
    }

    public final boolean getShouldExpandWords() {
        return this.prefs.getBoolean(this.getResourceString(R.string.preference_should_expand_words), false);
    }

    /** The row id the word list starts from; words moved to the bottom go below it. */
    public final int getPreferenceFirstRowId() {
        return this.prefs.getInt(this.getResourceString(R.string.preference_first_row_id), 100001);
    }

    public final void updatePreferenceFirstRowId(int rowId) {
        this.prefs.edit().putInt(this.getResourceString(R.string.preference_first_row_id), rowId).apply();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Synchronized on the Companion, so concurrent first calls create only one instance.
         */
        public final AppPreferences getInstance(Context context) {
            synchronized (this) {
                if (context == null) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    throw null;
                }
                if (AppPreferences.instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                    AppPreferences.instance = new AppPreferences(applicationContext, null);
                }

                AppPreferences instance = AppPreferences.instance;
                // The public static field is read back and checked, and a null here throws
                // AssertionError rather than being returned.
                if (instance == null) {
                    throw new AssertionError("Instance cleared");
                }
                return instance;
            }
        }
    }
}
