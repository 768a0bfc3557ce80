/*
 * Runs whenever the dictionary engine dialog is dismissed and, like the OK handler, sets
 * dictionaryEnginePref's summary to the stored dictionary engine name. It throws if that
 * preference field is unset or the fragment's settings is null.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import androidx.preference.Preference;

public final class DictionaryEngineDismissListener implements DialogInterface.OnDismissListener {
  @Override
  public final void onDismiss(DialogInterface dialog) {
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

  public DictionaryEngineDismissListener(DictionaryEngineDialog owner) {
    this.owner = owner;
  }

  public final DictionaryEngineDialog owner;
}
