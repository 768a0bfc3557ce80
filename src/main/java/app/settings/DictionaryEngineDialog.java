/*
 * Two-argument lambda that configures an AlertDialog.Builder for the dictionary engine choice with
 * a title, the prebuilt view, a dismiss listener and an OK listener. Both listeners refresh the
 * fragment's summary, so it updates however the dialog closes; pressing OK runs the click handler
 * and then the dismiss handler.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.view.View;

import androidx.preference.Preference;

public final class DictionaryEngineDialog extends Lambda<Object> implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(final Object receiver, final Object it) {
        // Both arguments are cast before the null checks, so a wrong type fails with
        // ClassCastException and a null one throws from checkNotNullParameter.
        androidx.appcompat.app.AlertDialog.Builder builder = (androidx.appcompat.app.AlertDialog.Builder)receiver;
        Activity activity = (Activity)it;
        if (builder == null) {
            Intrinsics.checkNotNullParameter(builder, "$receiver");
            throw null;
        } else {
            if (activity == null) {
                Intrinsics.checkNotNullParameter(activity, "it");
                throw null;
            }
            builder.setTitle(com.first.finalwithads.R.string.search_dictionary_engine_set);
            builder.setView(this.view);
            DictionaryEngineDismissListener dismissListener = new DictionaryEngineDismissListener(this);
            builder.setOnDismissListener(dismissListener);
            builder.setPositiveButton(com.first.finalwithads.R.string.action_ok, new DictionaryEngineClickListener(this));
            return Unit.INSTANCE;
        }
    }

    public DictionaryEngineDialog(View view, SettingsFragment fragment, Preference preference) {
        // Declares the lambda's arity as two.
        super(2);
        this.view = view;
        this.fragment = fragment;
    }

    public final View view;
    public final SettingsFragment fragment;

}
