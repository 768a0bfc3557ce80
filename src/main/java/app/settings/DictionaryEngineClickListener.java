/*
 * OK-button handler for the dictionary engine dialog that copies the stored dictionary engine name
 * into the summary of the fragment's dictionaryEnginePref. It reads the saved preference, not the
 * dialog view. It throws if that preference field was never assigned or the fragment's settings is
 * null.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import androidx.preference.Preference;

public final class DictionaryEngineClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsFragment fragment = this.owner.fragment;
        Preference enginePref = fragment.dictionaryEnginePref;
        if (enginePref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dictionaryEnginePref");
            throw null;
        }

        AppPreferences settings = fragment.settings;
        if (settings == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        enginePref.setSummary(settings.getDictionarySearchEngine());
    }

    public DictionaryEngineClickListener(DictionaryEngineDialog owner) {
        this.owner = owner;
    }

    public final DictionaryEngineDialog owner;
}
