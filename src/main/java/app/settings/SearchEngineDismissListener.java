package app.settings;

import android.content.DialogInterface;

import androidx.preference.Preference;

public final class SearchEngineDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        SettingsFragment fragment = this.owner.fragment;
        Preference enginePref = fragment.searchEnginePref;
        if (enginePref == null) {
            a0.r.c.i.b("searchEnginePref");
            throw null;
        }

        AppPreferences settings = fragment.settings;
        if (settings == null) {
            a0.r.c.i.a();
            throw null;
        }

        enginePref.setSummary((CharSequence)settings.getSearchEngine());
    }

    public SearchEngineDismissListener(SearchEngineDialog owner) {
        this.owner = owner;
    }

    public final SearchEngineDialog owner;
}
