/*
 * Keeps the prompt id private behind promptId() and holds the choices in a map from key to value.
 * listener starts null, so no one hears a confirm or cancel until a listener is set.
 */
package app.lib.feature.prompt.dialog

/** A multiple-choice prompt: its listener hears the prompt's id with the chosen keys, or a cancel. */
class ChoiceDialog(private val promptId: String, val mapSelectChoice: Map<String, Any?>) {
    interface Listener {
        fun onCancel(id: String)

        fun onConfirm(id: String, selectedKeys: Array<String>)
    }

    var listener: Listener? = null

    fun promptId(): String = promptId
}
