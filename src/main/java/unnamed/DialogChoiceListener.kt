/*
 * Routes a dialog button click to target, cast to ChoiceDialog: mode 0 reports a cancel and mode 1
 * a confirm, with the button index which left unused.
 */
package unnamed

import android.content.DialogInterface
import app.lib.feature.prompt.dialog.ChoiceDialog

class DialogChoiceListener(@JvmField val mode: Int, @JvmField val target: Any) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> with(target as ChoiceDialog) { listener?.onCancel(promptId()) }

            1 -> with(target as ChoiceDialog) {
                // Only the keys of mapSelectChoice are passed, copied into a new array.
                listener?.onConfirm(promptId(), mapSelectChoice.keys.toTypedArray())
            }

            else -> throw NullPointerException()
        }
    }
}
