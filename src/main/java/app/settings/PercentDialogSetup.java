/*
 * Configures a dialog builder for the percent setting as a Kotlin two-argument function: given the
 * AlertDialog.Builder and an Activity, it sets the title, the supplied custom view, a dismiss
 * listener and an OK button, and both listeners are handed this instance with its public view and
 * fragment fields.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.view.View;

import androidx.preference.Preference;

import com.first.finalwithads.R;

public final class PercentDialogSetup extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final View view;
    public final SettingsFragment fragment;

    public PercentDialogSetup(View view, SettingsFragment settingsFragment, Preference preference) {
        // Arity 2 tells the Kotlin runtime that this lambda takes the builder and the activity.
        super(2);
        this.view = view;
        this.fragment = settingsFragment;
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        androidx.appcompat.app.AlertDialog.Builder builder = (androidx.appcompat.app.AlertDialog.Builder) receiver;
        Activity activity = (Activity) it;
        // checkNotNullParameter throws for a null argument and reports the Kotlin parameter name.
        if (builder == null) {
            Intrinsics.checkNotNullParameter(builder, "$receiver");
            throw null;
        } else if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "it");
            throw null;
        } else {
            builder.setTitle(R.string.trans_percent_set);
            builder.setView(this.view);
            builder.setOnDismissListener(new PercentDismissListener(this));
            builder.setPositiveButton(R.string.action_ok, new PercentClickListener(this));
            return Unit.INSTANCE;
        }
    }
}
