/*
 * Saves the download folder typed into the dialog when OK is pressed. The text is passed through
 * DownloadPaths.normalizePath, written under the same key AppPreferences.getDownloadPath reads,
 * and shown as the path preference's summary. Closing the dialog without OK leaves the stored path
 * unchanged.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.widget.EditText;

import app.settings2.DownloadPaths;

import com.first.finalwithads.R;

public final class DownloadPathClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EditText getDownload = this.owner.pathInput;
        Intrinsics.checkNotNullExpressionValue(getDownload, "getDownload");

        String path = DownloadPaths.normalizePath(getDownload.getText().toString());
        AppPreferences preferences = this.owner.fragment.settings;
        if (preferences == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // A null result from normalizePath throws before anything is written.
        if (path == null) {
            Intrinsics.checkNotNullParameter(path, "path");
            throw null;
        }
        // apply() updates the in-memory value at once, so a getDownloadPath call right after
        // returns the new path.
        preferences.prefs.edit().putString(preferences.getResourceString(R.string.download_dialog_action_download), path).apply();
        this.owner.pathPreference.setSummary(path);
    }

    public DownloadPathClickListener(DownloadPathDialog owner) {
        this.owner = owner;
    }


    public final DownloadPathDialog owner;
}
