/*
 * Shows saved words and their meanings as RecyclerView cards, and keeps the in-memory list and the
 * word_list table in step. Each card action (edit, move to top, move to bottom, delete through
 * onValueChanged) writes to the database first, then changes the shared data list, then notifies
 * the adapter. Click listeners capture the bind-time position and item, so every structural change
 * is followed by a change notice over the whole list; that rebinds each card with its current
 * position. The search button hands the card's word to the browser fragment tagged "browser".
 */
package app.wordlist

import android.content.ContentValues
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.browser.ProgressCallback
import app.database.DatabaseHelper
import app.settings.AppPreferences
import app.settings2.UrlUtils
import com.first.finalwithads.R
import com.first.finalwithads.fragment.BrowserFragment

class WordListAdapter (
        private val context: Context,
        private val data: ArrayList<Word>,
        private val wordListFragment: WordListFragment): RecyclerView.Adapter<RecyclerView.ViewHolder>(), ProgressCallback{

    /**
     * Supplies the preference that decides whether cards open expanded on each bind.
     */
    private val settings = AppPreferences.getInstance(context)
    /**
     * Shared helper for every read and write this adapter makes to word_list and its first-row-id
     * preference.
     */
    private val database = DatabaseHelper.getInstance(context, 1, "history.db")

    /**
     * Besides the views, holds two per-card flags; onBindViewHolder resets both, so they never
     * carry over when a holder is recycled.
     */
    class WordViewHolder(view: View): RecyclerView.ViewHolder(view){
        internal val wordText: EditText = itemView.findViewById(R.id.word_item_text)
        internal val editButton: ImageButton = itemView.findViewById(R.id.word_edit)
        internal val moveToTopButton: ImageButton = itemView.findViewById(R.id.word_item_to_top)
        internal val moveToBottomButton: ImageButton = itemView.findViewById(R.id.word_item_to_bottom)
        internal val meanText: EditText = itemView.findViewById(R.id.word_item_mean)
        internal val expandButton: ImageButton = itemView.findViewById(R.id.word_item_more)
        internal val meanBox: RelativeLayout = itemView.findViewById(R.id.word_mean_box)
        internal val searchButton: ImageButton = itemView.findViewById(R.id.search_in_web)
        internal var edited = false
        internal var expanded = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.word_list_header_item, parent, false)

        return WordViewHolder(view)
    }

    /**
     * Removes the word at pos from the table and the list. The full-range change that follows
     * rebinds every card, so listeners on later cards stop using their old, now shifted positions.
     */
    override fun onValueChanged(pos: Int) {
        database.deleteWord(data[pos].rowId)
        data.removeAt(pos)

        notifyItemRangeRemoved(pos, 1)
        notifyItemRangeChanged(0, itemCount)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // Only one layout is inflated, so every holder here is a WordViewHolder.
        val viewHolder = holder as WordViewHolder

        viewHolder.searchButton.setOnClickListener {
            // Reads the field rather than item.word, so unsaved edits are searched too. The
            // emptiness check guards text[0]; an empty field passes false.
            val text = viewHolder.wordText.text.toString()

            (wordListFragment.parentFragmentManager.findFragmentByTag("browser") as BrowserFragment)
                .loadUrl(
                    UrlUtils.buildSearchUrl(context, text, text.isNotEmpty() && UrlUtils.isEnglishWord(text[0]))
                )
            wordListFragment.removeAdFragment()
        }

        viewHolder.wordText.setText(item.word)

        viewHolder.meanText.setText(item.mean)

        viewHolder.editButton.setOnClickListener {
            if (viewHolder.edited){
                // Every apostrophe is stored as a backtick, so "don't" is saved and shown as
                // "don`t".
                val newWord = viewHolder.wordText.text.toString().replace("'", "`")
                val newMean = viewHolder.meanText.text.toString().replace("'", "`")

                val values = ContentValues(2)
                values.put("word", newWord)
                values.put("mean", newMean)

                val db = database.writableDatabase
                // Only the row whose rowid matches this card's item is changed.
                db.update("word_list", values, "rowid = ${item.rowId}", null)
                // The card's word keeps the edit, so a later move stores the edited text.
                item.word = newWord
                item.mean = newMean

                Toast.makeText(context, wordListFragment.getString(R.string.word_list_edited), Toast.LENGTH_SHORT).show()
                setEditable(viewHolder.wordText, false)
                setEditable(viewHolder.meanText, false)

                viewHolder.editButton.setImageResource(R.drawable.ic_edit)
            }
            else{
                setEditable(viewHolder.wordText, true)
                setEditable(viewHolder.meanText, true)

                viewHolder.editButton.setImageResource(R.drawable.ic_add)
            }
            // Flipping after either branch makes clicks alternate: the first unlocks the fields,
            // the second saves and locks them.
            viewHolder.edited = !viewHolder.edited
        }

        // Both fields start read-only on each bind, with the edit icon; only the edit button
        // unlocks them.
        viewHolder.edited = false
        viewHolder.editButton.setImageResource(R.drawable.ic_edit)
        viewHolder.wordText.isFocusable = false
        viewHolder.wordText.isFocusableInTouchMode = false

        viewHolder.meanText.isFocusable = false
        viewHolder.meanText.isFocusableInTouchMode = false

        viewHolder.moveToTopButton.setOnClickListener {
            // The old row is removed before addWord re-adds the same word and meaning.
            database.writableDatabase.delete("word_list", "rowid = ${item.rowId}", null)

            database.addWord(item.word, item.mean, item)

            // Uses the position captured at bind. Moving the card at 3 removes it there and
            // inserts it at 0, and cards 0 to 2 shift to 1 to 3, so the whole range is rebound.
            data.removeAt(position)
            data.add(0, item)

            notifyItemRangeChanged(0, data.size)
        }

        viewHolder.moveToBottomButton.setOnClickListener {
            database.deleteWord(item.rowId)

            val values = ContentValues(3)
            // New row id goes below the current first one so the word sorts last
            val newRowId = database.preferences.preferenceFirstRowId - 1
            item.rowId = newRowId.toLong()

            values.put("word", item.word)
            values.put("mean", item.mean)
            values.put("rowid", newRowId)
            database.writableDatabase.insert("word_list", null, values)
            database.preferences.updatePreferenceFirstRowId(newRowId)

            data.removeAt(position)
            // Appending matches the database order set by the lowered row id.
            data.add(item)

            notifyItemRangeChanged(0, data.size)
        }

        viewHolder.expandButton.setOnClickListener {
            if (viewHolder.expanded){
                viewHolder.meanBox.visibility = View.GONE
                viewHolder.expanded = false
                viewHolder.expandButton.setImageResource(R.drawable.ic_expand_more)
            }
            else{
                viewHolder.meanBox.visibility = View.VISIBLE
                viewHolder.expanded = true
                viewHolder.expandButton.setImageResource(R.drawable.ic_expand_less)
            }
        }

        // Expansion is reset from the preference on every bind. A card opened or closed by hand
        // returns to the default whenever a move or delete rebinds the list.
        viewHolder.expanded = settings.prefs.getBoolean(settings.getResourceString(R.string.preference_should_expand_words), false)
        if (viewHolder.expanded){
            viewHolder.meanBox.visibility = View.VISIBLE
            viewHolder.expandButton.setImageResource(R.drawable.ic_expand_less)
        }
        else{
            viewHolder.meanBox.visibility = View.GONE
            viewHolder.expandButton.setImageResource(R.drawable.ic_expand_more)
        }
    }

    /**
     * Both flags are set together, because touch focus also needs isFocusableInTouchMode;
     * otherwise a tap would not reach the field for typing.
     */
    private fun setEditable(text: EditText, editable: Boolean){
        text.isFocusable = editable
        text.isFocusableInTouchMode = editable
    }
}
