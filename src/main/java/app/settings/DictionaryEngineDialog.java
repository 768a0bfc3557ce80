package app.settings;

import a0.r.b.p;

import android.app.Activity;
import android.view.View;

import androidx.preference.Preference;

public final class DictionaryEngineDialog extends a0.r.c.j implements p {



    @Override
    public final Object invoke(final Object receiver, final Object it) {
        androidx.appcompat.app.AlertDialog.Builder builder = (androidx.appcompat.app.AlertDialog.Builder)receiver;
        Activity activity = (Activity)it;
        if (builder == null) {
            a0.r.c.i.a("$receiver");
            throw null;
        } else {
            if (activity == null) {
                a0.r.c.i.a("it");
                throw null;
            }
            builder.setTitle(com.first.finalwithads.R.string.search_dictionary_engine_set);
            builder.setView(this.view);
            DictionaryEngineDismissListener dismissListener = new DictionaryEngineDismissListener(this);
            // Neither listener writes the setting; both only read the stored dictionary engine
            // back into dictionaryEnginePref.
            builder.setOnDismissListener(dismissListener);
            builder.setPositiveButton(com.first.finalwithads.R.string.action_ok, new DictionaryEngineClickListener(this));
            return a0.l.a;
        }
    }

    public DictionaryEngineDialog(View view, SettingsFragment fragment, Preference preference) {
        super(2);
        this.view = view;
        this.fragment = fragment;
    }

    public final View view;
    public final SettingsFragment fragment;


}
