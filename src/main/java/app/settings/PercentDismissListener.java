/*
 * Dismiss counterpart of PercentClickListener. It sets translatePercentPref's summary to the
 * stored percent plus "%", for example "50%" when unset, however the dialog closes. It throws if
 * the preference field is unset or settings is null.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import androidx.preference.Preference;

public final class PercentDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        Preference percentPref = this.owner.fragment.translatePercentPref;
        if (percentPref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("translatePercentPref");
            throw null;
        }

        StringBuilder builder = new StringBuilder();
        AppPreferences settings = this.owner.fragment.settings;
        if (settings == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        percentPref.setSummary(builder.append(String.valueOf(settings.getTranslatePercent())).append("%").toString());
    }

    public PercentDismissListener(PercentDialogSetup owner) {
        this.owner = owner;
    }

    public final PercentDialogSetup owner;
}
