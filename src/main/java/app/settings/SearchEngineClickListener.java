package app.settings;

import android.content.DialogInterface;

import androidx.preference.Preference;

public final class SearchEngineClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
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

    public SearchEngineClickListener(SearchEngineDialog owner) {
        this.owner = owner;
    }


    public final SearchEngineDialog owner;
}
