/*
 * Two-argument lambda that sets up the download-location AlertDialog.Builder with its title, the
 * supplied view and an OK button bound to DownloadPathClickListener. That listener reaches
 * pathInput, fragment and pathPreference through this object. Unlike the engine dialogs it sets no
 * dismiss listener, so the summary changes only on OK.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.preference.Preference;

public final class DownloadPathDialog extends Lambda<Object> implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object receiver, Object it) {
        // The casts come before the null checks, so a wrong argument type fails with
        // ClassCastException.
        androidx.appcompat.app.AlertDialog.Builder builder = (androidx.appcompat.app.AlertDialog.Builder) receiver;
        Activity activity = (Activity) it;
        if (builder == null) {
            Intrinsics.checkNotNullParameter(builder, "$receiver");
            throw null;
        } else if (activity != null) {
            builder.setTitle(com.first.finalwithads.R.string.title_download_location);
            builder.setView(this.view);
            builder.setPositiveButton(com.first.finalwithads.R.string.action_ok, new DownloadPathClickListener(this));
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(activity, "it");
            throw null;
        }
    }

    public DownloadPathDialog(View view, EditText pathInput, SettingsFragment fragment, Preference pathPreference) {
        // Declares the lambda's arity as two.
        super(2);
        this.view = view;
        this.pathInput = pathInput;
        this.fragment = fragment;
        this.pathPreference = pathPreference;
    }

    public final View view;
    public final EditText pathInput;

    public final SettingsFragment fragment;

    public final Preference pathPreference;
}
