/*
 * Shows the saved word list in a scrolling list, newest first, with drag support, a menu for
 * deleting everything or toggling expanded rows, and a native ad slot. onCreateView reads rows
 * from the word_list table into wordList, hands that list to the adapter, and either reuses the
 * activity's ad view or requests a new ad. Menu and dialog callbacks then change the database or
 * preferences and tell the adapter which rows to redraw. The back button and the back press both
 * go through removeAdFragment.
 */
package app.wordlist

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.database.DatabaseHelper
import app.settings.AppPreferences
import app.ui.BackPressHandler
import app.ext.findActivity
import com.first.finalwithads.R
import com.first.finalwithads.main.MainActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAdView

class WordListFragment : Fragment(), View.OnClickListener, BackPressHandler,
        PopupMenu.OnMenuItemClickListener {
    /**
     * Filled once in onCreateView and passed to the adapter; its size gives the row ranges for
     * later notify calls.
     */
    private val wordList = ArrayList<Word>()
    private lateinit var wordListDb: DatabaseHelper
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: WordListAdapter
    private lateinit var touchHelper: ItemTouchHelper
    /**
     * Taken from MainActivity so an ad already loaded can be shown again instead of requesting a
     * new one.
     */
    private var nativeAdView: UnifiedNativeAdView? = null
    private lateinit var adLoader: AdLoader
    private lateinit var nativeAdLayout: FrameLayout
    private lateinit var settings: AppPreferences
    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Throws if the fragment is not attached, so every later use of context assumes an
        // attached fragment.
        val context = this.context!!
        settings = AppPreferences.getInstance(context)
        val view = inflater.inflate(R.layout.word_list_fragment, container, false)
        view.findViewById<ImageButton>(R.id.word_list_back).setOnClickListener(this)
        view.findViewById<ImageButton>(R.id.word_list_more).setOnClickListener(this)
        wordListDb = DatabaseHelper.getInstance(context, 1, "history.db")
        val db = wordListDb.readableDatabase
        // Builds a filter such as "rowid >= 42" from the stored first row id, so rows below that
        // id are left out.
        val selection = StringBuilder()
        selection.append("rowid")
        selection.append(" >= ")
        val firstRowId = wordListDb.preferences.preferenceFirstRowId
        selection.append(firstRowId)
        // Ordering by rowid desc puts the newest entries first in wordList.
        val wordListCursor = db.query(
                "word_list",
                arrayOf("word", "mean", "rowid"),
                selection.toString(), null, null, null, "rowid desc")
        val columnWordIndex = wordListCursor.getColumnIndexOrThrow("word")
        val columnMeanIndex = wordListCursor.getColumnIndexOrThrow("mean")
        val columnIdIndex = wordListCursor.getColumnIndexOrThrow("rowid")
        while (wordListCursor.moveToNext()) {
            val word = wordListCursor.getString(columnWordIndex)
            val newWord = Word(word)
            newWord.mean = wordListCursor.getString(columnMeanIndex)
            newWord.rowId = wordListCursor.getLong(columnIdIndex)
            wordList.add(newWord)
        }
        // The cursor is closed once every row has been copied into Word objects.
        wordListCursor.close()
        recyclerView = view.findViewById(R.id.word_list_recycler)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        adapter = WordListAdapter(context, wordList, this)
        recyclerView.adapter = adapter
        // Dragging of rows is handled by DragCallback, which works on the same adapter.
        val dragCallback = DragCallback(adapter)
        touchHelper = ItemTouchHelper(dragCallback)
        touchHelper.attachToRecyclerView(recyclerView)
        val mainActivity = context.findActivity() as MainActivity
        nativeAdView = mainActivity.nativeAdView
        // Used only when a stored ad view exists; the new-ad branch replaces it with a loader
        // built here.
        adLoader = mainActivity.adLoader
        nativeAdLayout = view.findViewById(R.id.frame)
        // Load a new native ad only when the activity has none to reuse
        if (nativeAdView == null) {
            val mActivity = activity as MainActivity
            val builder = AdLoader.Builder(mActivity, getString(R.string.ad_id))
            builder.forUnifiedNativeAd { unifiedNativeAd ->
                val adView = inflater.inflate(R.layout.native_ad_layout, null) as
                        UnifiedNativeAdView
                // The activity taken at the request, since the ad may arrive after this fragment
                // has left it.
                mActivity.populateNativeAdView(unifiedNativeAd, adView)
                // Clears the container first so only one ad view is shown if the callback runs
                // more than once.
                nativeAdLayout.removeAllViews()
                nativeAdLayout.addView(adView)
            }
            adLoader = builder.build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            // A view can have only one parent, so the reused ad view is removed from its old
            // container before it is added here; that container is assumed to be a FrameLayout.
            val nativeAdParent = nativeAdView!!.parent
            if (nativeAdParent != null) {
                (nativeAdParent as FrameLayout).removeAllViews()
            }
            nativeAdLayout.addView(nativeAdView)
        }
        return view
    }

    /**
     * Removes this fragment and empties the ad container, which detaches the shared ad view so it
     * can be added again later.
     */
    fun removeAdFragment() {
        val manager = fragmentManager!!
        val fragmentTransaction = manager.beginTransaction()
        fragmentTransaction.remove(this)
        fragmentTransaction.commit()
        nativeAdLayout.removeAllViews()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.word_list_back -> removeAdFragment()
            R.id.word_list_more -> {
                val context = this.context!!
                val popupMenu = PopupMenu(context, v, Gravity.CENTER)
                val inflater = popupMenu.menuInflater
                inflater.inflate(R.menu.menu_word_list, popupMenu.menu)
                val expandAll = popupMenu.menu.findItem(R.id.word_expand_all)
                // The check mark shows the current shouldExpandWords value each time the menu
                // opens.
                expandAll.isChecked = settings.shouldExpandWords
                popupMenu.setOnMenuItemClickListener(this)
                popupMenu.show()
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return when (item!!.itemId) {
            R.id.word_delete_all -> {
                val context = this.context!!
                val builder = AlertDialog.Builder(context)
                builder.setMessage(R.string.word_delete_all_dialog_message)
                builder.setTitle(R.string.word_delete_all_dialog_title)
                // Yes runs OkClickListener, which clears the table and the list; No only cancels
                // the dialog.
                builder.setPositiveButton("Yes", OkClickListener())
                builder.setNegativeButton("No", CancelClickListener)
                val dialog = builder.create()
                dialog.show()
                true
            }
            R.id.word_expand_all -> {
                // Writes the opposite of the shown check state: if the item was checked, the
                // preference becomes false.
                if (item.isChecked) {
                    settings.prefs.edit().putBoolean(settings.getResourceString(R.string
                            .preference_should_expand_words), false).apply()
                } else {
                    settings.prefs.edit().putBoolean(settings.getResourceString(R.string
                            .preference_should_expand_words), true).apply()
                }
                // Rebinds every row, from 0 to the list size, so each row is drawn again after the
                // preference change.
                adapter.notifyItemRangeChanged(0, wordList.size)
                true
            }
            else -> false
        }
    }

    /**
     * Handles a back press like the back button and always returns true.
     */
    override fun onBackPressed(): Boolean {
        removeAdFragment()
        return true
    }

    private inner class OkClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            val database = wordListDb.writableDatabase
            // Drops the table and creates it again with only word and mean; SQLite still supplies
            // an implicit rowid, so the query in onCreateView keeps working.
            database.execSQL("DROP TABLE IF EXISTS 'word_list'")
            database.execSQL("CREATE TABLE word_list( word TEXT, mean TEXT)")
            // The size is read before clear, because notifyItemRangeRemoved needs the count that
            // was there: with 5 rows it reports positions 0 to 4 as removed.
            val sizeBeforeDelete = wordList.size
            wordList.clear()
            adapter.notifyItemRangeRemoved(0, sizeBeforeDelete)
            val context = this@WordListFragment.context!!
            Toast.makeText(context, getString(R.string.deleted_success), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Holds no state, so a single object serves every dialog; it only cancels the dialog.
     */
    private object CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }
    }
}
