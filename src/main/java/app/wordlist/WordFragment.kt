/*
 * Shows a panel for one word. onCreateView cleans the word passed through newInstance, looks up
 * its meaning and shows it in a text field that starts locked. The isEnglish flag is first set
 * while the word is cleaned and then updated as the user types; it picks the lookup direction and
 * the suggestions table. Typing queries up to three matching entries into a cursor adapter, and
 * choosing one submits it, which runs performSearch. Buttons toggle editing, save the word to the
 * word list, send the query to the browser fragment, search again or close the panel.
 */
package app.wordlist

import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.SearchView
import android.widget.SimpleCursorAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.database.DatabaseHelper
import app.database.DictionaryDatabase
import app.navigation.BackPressHandler
import app.settings2.FeatureFlags
import app.settings2.TranslationManager
import app.settings2.UrlUtils
import com.first.finalwithads.R
import com.first.finalwithads.fragment.BrowserFragment

class WordFragment : Fragment(), View.OnClickListener, BackPressHandler {

    lateinit var searchView: SearchView

    lateinit var wordMeanEditText: EditText
    lateinit var wordEditButton: ImageButton
    lateinit var searchInWeb: ImageButton
    lateinit var dictionaryDb: DictionaryDatabase
    lateinit var wordListDb: DatabaseHelper
    lateinit var word: String
    /**
     * Tracks whether the meaning field is unlocked; it starts false to match the non-focusable
     * field set up in onCreateView.
     */
    var editing = false
    /**
     * Chooses both the table used for suggestions and the direction passed to findWords; each
     * non-empty query text resets it by its first character.
     */
    var isEnglish: Boolean = true
    lateinit var suggestionsAdapter: SimpleCursorAdapter
    /**
     * Holds the newest suggestions cursor; the adapter owns and closes it.
     */
    lateinit var cursor: Cursor

    companion object {

        /**
         * The word is stored under the "word_fragment" key, which onCreate reads back before
         * onCreateView uses it.
         */
        fun newInstance(string: String): WordFragment {
            val bundle = Bundle()
            bundle.putString("word_fragment", string)
            val dialog = WordFragment()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The last suggestions cursor is closed with the panel.
        if (::suggestionsAdapter.isInitialized) suggestionsAdapter.changeCursor(null)
    }

    /**
     * Removes this panel from its manager and always reports the press as handled.
     */
    override fun onBackPressed(): Boolean {
        val m = parentFragmentManager
        val dialog: WordFragment = this
        val fragmentTransaction = m.beginTransaction()
        fragmentTransaction.remove(dialog)
        fragmentTransaction.commit()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing string becomes "", which makes onCreateView skip the cleaning and leave the
        // search box empty.
        word = arguments!!.getString("word_fragment") ?: ""
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.word_add -> {
                val s = searchView.query.toString()
                // Saves the current query text with whatever is in the meaning field, edited or
                // not.
                wordListDb.addWord(
                    s,
                    wordMeanEditText.text.toString(),
                    null
                )

                Toast.makeText(
                    context,
                    resources.getText(R.string.added_to_my_word_list),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
            R.id.search_in_web -> {
                val fragment =
                    parentFragmentManager.findFragmentByTag("browser") as BrowserFragment
                fragment.loadUrl(
                    UrlUtils.buildSearchUrl(context,
                        searchView.query.toString(), isEnglish)
                )
            }
            R.id.word_edit -> {
                // Toggles between locked (dimmed button, no focus) and editable (full-opacity
                // button, focus requested).
                if (editing) {
                    wordMeanEditText.isFocusable = false
                    wordMeanEditText.isFocusableInTouchMode = false
                    wordEditButton.alpha = 0.3f
                    editing = false
                    wordMeanEditText.clearFocus()
                } else {
                    wordMeanEditText.isFocusable = true
                    wordMeanEditText.isFocusableInTouchMode = true
                    wordEditButton.alpha = 1f
                    editing = true
                    wordMeanEditText.requestFocus()
                }
            }
            R.id.word_close -> {
                val m = parentFragmentManager
                val dialog: WordFragment = this
                val fragmentTransaction = m.beginTransaction()
                fragmentTransaction.remove(dialog)
                fragmentTransaction.commit()
            }
            R.id.word_search -> performSearch(searchView.query.toString(), isEnglish)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.word_fragment, container, false)
        searchView = view.findViewById(R.id.word_text)
        searchView.setIconified(false)
        if (word != "") {
            if (FeatureFlags.enabled) {

                val originalWord = word
                val bytes = word.toByteArray()

                TranslationManager.currentText = ""
                TranslationManager.offset = 0

                // Stays true if a chunk cannot be read before the end of the bytes
                var isEnglishWord = true
                while (TranslationManager.readUtf8Chunk(bytes)) {
                    // When the reader stops within three bytes of the end, the word counts as
                    // non-English and the loop ends.
                    if (TranslationManager.offset + 3 >= bytes.size) {
                        isEnglishWord = false
                        break
                    }
                }
                isEnglish = isEnglishWord

                // Build cleaned string
                word = TranslationManager.currentText

                // If the first UTF-8 byte is not a Hangul lead byte — keep only Latin letters
                if (word.isNotEmpty() && (word.toByteArray()[0] < -22 || word.toByteArray()[0] > -19)) {
                    // Keeps each character whose lowercase form is a Latin letter, so "Hello1"
                    // becomes "Hello".
                    word = word.filter { it.lowercaseChar() in 'a'..'z' }
                }

                // If empty — take the original word without digits
                if (word == "") {
                    // If nothing survived, the original word minus digits is used, so "12-3"
                    // becomes "-".
                    word = originalWord.filter { it.lowercaseChar() !in '0'..'9' }
                }

            } else { //English
                val bytes = word.toByteArray()

                TranslationManager.currentText = ""  // ← очищаем String
                TranslationManager.offset = 0

                // true только если весь ввод прочитан как английский
                var isEnglishWord = false
                // The flag ends true only when the loop breaks with the offset within one byte of
                // the end; a read that returns false, even on the first call, leaves it false.
                while (TranslationManager.readAsciiChunk(bytes)) {
                    isEnglishWord = true
                    if (TranslationManager.offset + 1 >= bytes.size) break
                    isEnglishWord = false
                }
                isEnglish = isEnglishWord

                // Собираем очищенную строку (только допустимые символы)
                word = TranslationManager.currentText  // копируем результат

                // Если первая буква не английская — убираем цифры
                if (word.isNotEmpty() && word[0] !in 'a'..'z' && word[0] !in 'A'..'Z') {
                    // Applied only when the cleaned text starts with a non-Latin character, so
                    // "1a2" becomes "a".
                    word = word.filter { it !in '0'..'9' }  // оставляем всё, кроме цифр
                }
            }

            // Fills the box without submitting; the meaning is looked up directly below.
            searchView.setQuery(word, false)
        }
        wordEditButton = view.findViewById(R.id.word_edit)
        wordEditButton.setOnClickListener(this)
        view.findViewById<View>(R.id.word_add).setOnClickListener(this)
        view.findViewById<View>(R.id.word_close).setOnClickListener(this)
        view.findViewById<View>(R.id.word_search).setOnClickListener(this)
        wordMeanEditText = view.findViewById(R.id.word_mean)
        wordMeanEditText.setOnClickListener(this)
        wordMeanEditText.isFocusable = false
        wordMeanEditText.isFocusableInTouchMode = false
        dictionaryDb =
            DictionaryDatabase.getInstance(context!!, 1, "translateFinal.db")
        // Runs with the cleaned word and the flag chosen above, even when the word is empty.
        val mean=dictionaryDb.findWords(word, isEnglish)
        searchInWeb = view.findViewById(R.id.search_in_web)
        searchInWeb.setOnClickListener(this)
        wordMeanEditText.setText(mean)
        wordListDb = DatabaseHelper.getInstance(context!!, 1, "history.db")

        val from = arrayOf("mean")
        val to = intArrayOf(R.id.suggestion_text)
        // Maps the "mean" column into each suggestion row; the query below aliases rowid as _id,
        // which a CursorAdapter needs.
        suggestionsAdapter = object : SimpleCursorAdapter(
            context!!, R.layout.word_suggestion_row,
            null, from, to, 0
        ) {
            // Swaps the cursor in and closes the one it replaces; the newest one is also held in
            // the cursor field. A closed one, which the filter may hand back after a newer query,
            // is not swapped in again.
            override fun changeCursor(cursor: Cursor?) {
                // A null cursor passes the check, so the current cursor is replaced and the old
                // one closed.
                if (cursor?.isClosed != true) super.swapCursor(cursor)?.close()
            }
        }

        searchView.suggestionsAdapter = suggestionsAdapter
        // Выделение при нажатии на подсказку
        searchView.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            override fun onSuggestionSelect(p0: Int): Boolean {
                return true
            }

            // Submitting the picked entry calls onQueryTextSubmit, which runs performSearch for
            // it.
            override fun onSuggestionClick(p0: Int): Boolean {
                val item = suggestionsAdapter.cursor
                item.moveToPosition(p0)
                val suggestion =
                    item.getString(item.getColumnIndex("mean"))
                searchView.setQuery(suggestion, true)
                return true
            }
        })



        // Обработчик текстовых изменений в строке поиска
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextChange(p0: String?): Boolean {
                // A first character that lowercases to a–z means English; any other non-empty text
                // switches to the other direction, and empty or null text keeps the flag.
                if (p0 != null && p0 != "" && p0[0].lowercaseChar() in 'a'..'z') isEnglish = true
                else if (p0 != null && p0 != "") isEnglish = false

                if (p0 != null && p0 != "") {
                    val db = dictionaryDb.readableDatabase

                    // Apostrophes become backticks before the text goes into the LIKE prefix
                    // pattern, so "don't" matches "don`t%".
                    val escaped = p0.replace("'", "`")
                    // Groups by mean and limits to "3" rows, so at most three distinct entries are
                    // shown.
                    cursor = db.query(
                        if (isEnglish) "translateK_E"
                        else "translateE_K", arrayOf("rowid _id", "mean"),
                        "mean like '$escaped%'",
                        null, "mean", null, null, "3"
                    )
                    suggestionsAdapter.changeCursor(cursor)
                }
                // Returning false leaves the rest of the text-change handling to SearchView.
                return false
            }

            override fun onQueryTextSubmit(p0: String?): Boolean {
                if (p0 == null) return false
                performSearch(p0, isEnglish)
                return false
            }

        })
        if (word != "") {
            // Focus stays in the search box only when the panel opens without a word.
            searchView.clearFocus()
        }
        return view
    }




    fun performSearch(query: String, isEnglish: Boolean) {
        // Trims characters with codes up to a space from both ends, so "  cat\n" becomes "cat".
        val query = query.trim { it <= ' ' }
        val mean = dictionaryDb.findWords(query, isEnglish)
        wordMeanEditText.setText(mean)
    }
}
