/*
 * Runs whenever the search engine dialog is dismissed and sets searchEnginePref's summary to the
 * stored search engine name. It throws if that preference field is unset or the fragment's
 * settings is null.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import androidx.preference.Preference;

public final class SearchEngineDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        SettingsFragment fragment = this.owner.fragment;
        Preference enginePref = fragment.searchEnginePref;
        if (enginePref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchEnginePref");
            throw null;
        }

        AppPreferences settings = fragment.settings;
        if (settings == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        enginePref.setSummary(settings.getSearchEngine());
    }

    public SearchEngineDismissListener(SearchEngineDialog owner) {
        this.owner = owner;
    }

    public final SearchEngineDialog owner;
}
