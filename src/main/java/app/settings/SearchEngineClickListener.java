/*
 * OK handler for the search engine dialog that copies the stored search engine name into
 * searchEnginePref's summary. It reads the saved preference rather than the dialog view, and
 * throws if the preference field is unset or settings is null.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import androidx.preference.Preference;

public final class SearchEngineClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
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

    public SearchEngineClickListener(SearchEngineDialog owner) {
        this.owner = owner;
    }


    public final SearchEngineDialog owner;
}
