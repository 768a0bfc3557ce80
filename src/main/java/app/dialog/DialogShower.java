/*
 * Calls show only on a dialog that is not already showing, so calling this again while the dialog
 * is up does nothing.
 */
package app.dialog;

import androidx.appcompat.app.AlertDialog;

/** Shows a dialog that is not already showing. */
public final class DialogShower {
    public static void show(AlertDialog dialog) {
        if (!dialog.isShowing()) dialog.show();
    }
}
