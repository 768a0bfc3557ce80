/*
 * Lets ItemTouchHelper swipe word cards either way horizontally but never drag them, since onMove
 * always refuses. A swiped card's adapter position is passed to the adapter's onValueChanged.
 */
package app.wordlist

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Swiping a word card left or right deletes it. */
class DragCallback(private val adapter: WordListAdapter) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(0, ItemTouchHelper.START or ItemTouchHelper.END)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onValueChanged(viewHolder.adapterPosition)
    }
}
