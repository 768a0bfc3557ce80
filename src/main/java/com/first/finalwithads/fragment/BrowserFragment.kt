/*
 * Runs the browser screen for one session. onCreateView takes the session from the session manager
 * using the id that newInstance put in the arguments, then wires the URL bar, find bar and
 * buttons, adds the engine's view, registers for session events and makes the engine session.
 * onDestroyView drops the registration and the shared hooks. Typed text goes through loadTypedText
 * and UrlUtils to loadUrl. Session events refresh the URL bar, clear the pending URL and add
 * history rows.
 */
package com.first.finalwithads.fragment

import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.bookmark.BookmarkWindow
import app.browser.PendingUrlHolder
import app.database.DatabaseHelper
import app.download.Download
import app.ext.components
import app.menu.BrowserMenu
import app.menu.ContextMenuListener
import app.settings.AppPreferences
import app.settings2.DownloadFileNames
import app.settings2.TranslationManager
import app.settings2.UrlUtils
import app.tabs.TabsFragment
import app.wordlist.WordListFragment
import com.first.finalwithads.FindInPageIntegration
import com.first.finalwithads.R
import com.google.android.material.navigation.NavigationView
import java.io.File
import f.a.b.b.d0_2
import f.a.e.a.h

/**
 * The browser screen of one session: a URL bar, the engine's view of the page and the buttons that
 * open the tabs, bookmarks, word list and menu. Each page the session loads is recorded in the
 * history unless private mode is on.
 */
class BrowserFragment : Fragment(), View.OnClickListener, d0_2.Observer {
    lateinit var session: d0_2
    var myCursor: View? = null
    /**
     * Read once in onCreateView from AppPreferences, so a later change of the setting reaches this
     * screen only when its view is made again.
     */
    var isPrivateMode = false
    private lateinit var urlBar: EditText
    private lateinit var findBar: View
    private lateinit var findText: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_browser, container, false)
        val context = requireContext()
        val sessionManager = context.components.sessionManager
        // A missing argument makes the first !! throw. When the lookup gives null, the manager's
        // c() is used instead, and that must not be null either.
        session = sessionManager.a(requireArguments().getString(ARG_SESSION_ID)!!) ?: sessionManager.c()!!
        isPrivateMode = AppPreferences.getInstance(context).isPrivateMode()
        // This screen becomes TranslationManager's browserFragment. onDestroyView clears it only
        // if it still points here, so a newer screen that took its place keeps it.
        TranslationManager.browserFragment = this
        myCursor = view.findViewById(R.id.my_cursor)

        urlBar = view.findViewById(R.id.url_bar)
        // Go on the keyboard or an Enter key event loads the text; any other action returns false
        // and is left to the field.
        urlBar.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                loadTypedText(textView.text.toString())
                true
            } else false
        }
        findBar = view.findViewById(R.id.find_bar)
        findText = view.findViewById(R.id.find_text)
        // Every editor action on the find field, not only Go or Enter, runs a search and is
        // consumed.
        findText.setOnEditorActionListener { textView, _, _ -> findInPage(textView.text.toString()); true }
        for (id in intArrayOf(R.id.tabs_button, R.id.bookmarks_button, R.id.word_list_button, R.id.menu_button, R.id.find_close)) {
            view.findViewById<View>(id).setOnClickListener(this)
        }
        FindInPageIntegration.onFindInPage = { findBar.visibility = View.VISIBLE }

        view.findViewById<FrameLayout>(R.id.engine_container).addView(context.components.engine.createView(context))
        // register comes before engineSession(), so this screen is already listening when the
        // engine session is asked for.
        session.register(this)
        engineSession()
        urlBar.setText(session.i())
        return view
    }

    override fun onDestroyView() {
        session.unregister(this)
        if (TranslationManager.browserFragment === this) TranslationManager.browserFragment = null
        FindInPageIntegration.onFindInPage = null
        super.onDestroyView()
    }

    /** The engine session of this screen's session, made and loaded on first use. */
    private fun engineSession() = requireContext().components.sessionManager.a(session)

    /** Loads a URL into this screen's session. */
    fun loadUrl(url: String) {
        engineSession().loadUrl(url)
    }

    /**
     * An address loads as it is, words as the chosen engine's search. A single word with no dot
     * may still be a site: it is tried as one, and kept in PendingUrlHolder until that load ends,
     * so that a failed load becomes its search.
     */
    fun loadTypedText(text: String) {
        val trimmed = text.trim()
        // Blank text does nothing and leaves the pending URL as it was.
        if (trimmed.isEmpty()) return
        // The holder is reset before every load, so only the last branch below leaves the typed
        // text in it.
        PendingUrlHolder.pendingUrl = ""
        // Clearing focus lets onChanged update the bar again, since it skips updates while the bar
        // has focus.
        urlBar.clearFocus()
        // isUrl is false for any text with a space, so "a b" falls to the search branch. Only text
        // that is neither an address nor spaced reaches the last branch.
        when {
            UrlUtils.isUrl(trimmed) -> loadUrl(UrlUtils.normalize(trimmed))
            trimmed.contains(' ') -> loadUrl(UrlUtils.searchUrl(requireContext(), trimmed))
            else -> {
                PendingUrlHolder.pendingUrl = trimmed
                loadUrl(UrlUtils.normalize(trimmed))
            }
        }
    }

    fun findInPage(text: String) {
        engineSession().findAll(text)
    }

    /** Saves a file through Android's DownloadManager into the download folder and lists it with the downloads. */
    fun startDownload(download: Download) {
        val context = requireContext()
        // A folder given by the download wins over the download path in AppPreferences. The chosen
        // value is used both for naming the file and as the public directory.
        val directory = download.destinationDirectory ?: AppPreferences.getInstance(context).downloadPath
        val fileName = DownloadFileNames.generateFileName(download.contentDisposition, directory, download.url, download.contentType)
        val folder = Environment.getExternalStoragePublicDirectory(directory).apply { mkdirs() }
        // The completion notification stays visible, and the file goes to the chosen path instead
        // of the manager's own default place.
        val request = DownloadManager.Request(Uri.parse(download.url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationUri(Uri.fromFile(File(folder, fileName)))
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        // The download row is added as soon as the request is queued, before the file is complete.
        DatabaseHelper.getInstance(context, 1, "history.db").addRow("download", download.url, fileName)
    }

    override fun onClick(view: View) {
        val fragmentManager = parentFragmentManager
        when (view.id) {
            // Tabs and word list are added over the container rather than replacing it, so the
            // browser screen stays below them.
            R.id.tabs_button -> fragmentManager.beginTransaction().add(R.id.container, TabsFragment(this), "tabs").commit()
            R.id.word_list_button -> fragmentManager.beginTransaction().add(R.id.container, WordListFragment(), "word_list").commit()
            R.id.bookmarks_button -> BookmarkWindow(requireActivity()).showAtLocation(view, Gravity.CENTER, 0, 0)
            R.id.menu_button -> BrowserMenu(requireActivity(), this).showAtLocation(view, Gravity.CENTER, 0, 0)
            R.id.find_close -> findBar.visibility = View.GONE
        }
    }

    override fun onChanged(session: d0_2) {
        // Text the user is typing is not overwritten by session changes.
        if (!urlBar.hasFocus()) urlBar.setText(session.i())
    }

    override fun onLoadingStateChanged(session: d0_2, loading: Boolean) {
        val url = session.i()
        if (!loading) PendingUrlHolder.pendingUrl = ""
        // A history row needs a finished load, neither the app's private mode nor the session's
        // private flag, and a URL not starting with about:, so about:blank is never recorded.
        if (!loading && !isPrivateMode && !session.isPrivate && !url.startsWith("about:")) {
            DatabaseHelper.getInstance(requireContext(), 1, "history.db").addRow("history", url, session.h())
        }
    }

    /** A long press on a link or an image offers what can be done with it. */
    override fun onLongPress(session: d0_2, hitResult: h) {
        val context = requireActivity()
        val dialog = Dialog(context)
        val navigationView = NavigationView(context)
        navigationView.inflateMenu(R.menu.menu_context)
        val isImage = hitResult !is h.UNKNOWN
        val isLink = hitResult !is h.IMAGE
        navigationView.menu.setGroupVisible(R.id.menu_link_group, isLink)
        navigationView.menu.setGroupVisible(R.id.menu_image_group, isImage)
        // The dialog has no buttons of its own. A chosen item goes to ContextMenuListener, which
        // is given the dialog along with the hit result and this screen.
        navigationView.setNavigationItemSelectedListener(ContextMenuListener(navigationView, hitResult, dialog, context, this))
        dialog.setContentView(navigationView)
        dialog.show()
    }

    companion object {
        private const val ARG_SESSION_ID = "session_id"

        @JvmStatic
        fun newInstance(session: d0_2): BrowserFragment = BrowserFragment().apply {
            // session.J is stored under the session id key. onCreateView reads it back both on
            // first creation and when the fragment is rebuilt from its arguments.
            arguments = Bundle().apply { putString(ARG_SESSION_ID, session.J) }
        }
    }
}
