/*
 * Dialog button listener that cancels the dialog it is attached to; values 0 and 1 both do this,
 * and the two shared instances serve as negative buttons of the history and download delete-all
 * dialogs.
 */
package app.history;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public static final DialogCancelListener ALL_CANCEL = new DialogCancelListener(0);
    public static final DialogCancelListener DOWNLOAD_CANCEL = new DialogCancelListener(1);

    public final int value;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        switch(value) {
            case 0 :
                dialogInterface.cancel();
                break;
            case 1 :
                dialogInterface.cancel();
                break;
            default :
                throw null;
        }
    }

    public DialogCancelListener(int value) {
        this.value = value;
    }

}
