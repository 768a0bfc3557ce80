/*
 * A full-screen popup over a BrowserFragment that toggles private and desktop mode and opens
 * search, settings, find-in-page, history and share. The init block inflates the layout, binds
 * every button to this listener and sets each toggle's label and icon from current state: private
 * mode from AppPreferences, desktop mode from the selected session. onClick acts by view id, then
 * dismisses the popup. The two private-mode branches, share and unknown ids return early and leave
 * the popup open. desktopMode is assigned only in init, so each desktop click writes the negation
 * of the value read at construction.
 */
package app.menu

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.settings.AppPreferences
import app.wordlist.WordFragment
import app.history.HistoryFragment
import app.ext.componentsOrNull
import com.first.finalwithads.FindInPageIntegration
import com.first.finalwithads.R
import com.first.finalwithads.fragment.BrowserFragment
import com.first.finalwithads.main.MainActivity
import com.first.finalwithads.settings.SettingsActivity
import f.a.a.e.c
import f.a.b.a.a.t
import f.a.b.a.a.x
import f.a.b.b.d0_2

// a fixed number of browser menu items
// BrowserMenu is not a dialog fragment but inflate within a view
@SuppressLint("InflateParams")
class BrowserMenu(private val context: Context, private val browserFragment: BrowserFragment) : PopupWindow(), View.OnClickListener {
    private val dismissButton: RelativeLayout
    private val menuLayout: LinearLayout
    private val preferences: AppPreferences = AppPreferences.getInstance(context)
    /**
     * Resources come from the fragment, not from the context argument.
     */
    private val resources: Resources = browserFragment.resources

    private val privateModeButton: LinearLayout
    private val privateModeImage: ImageView
    private val privateModeText: TextView

    private val desktopModeButton: LinearLayout
    private val desktopModeImage: ImageView
    private val desktopModeText: TextView
    /**
     * Read once in init from the selected session; the desktop-mode click stores its negation back
     * into that session.
     */
    private var desktopMode: Boolean = false
    private val settingsButton: LinearLayout

    private val settingsImage: ImageView
    private val settingsText: TextView
    private val findInPageButton: LinearLayout
    private val findInPageImage: ImageView
    private val findInPageText: TextView
    private val historyDownloadButton: LinearLayout
    private val historyDownloadImage: ImageView
    private val historyDownloadText: TextView
    private val shareButton: LinearLayout

    private val shareImage: ImageView
    private val shareText: TextView

    init {
        // A null root is used because a PopupWindow has no parent view, so layout_ attributes on
        // the inflated root are ignored.
        val layout = LayoutInflater.from(context).inflate(R.layout.browser_more, null)

        contentView = layout

        dismissButton = layout.findViewById(R.id.menu_dismiss)
        dismissButton.setOnClickListener(this)

        val searchButton = layout.findViewById<LinearLayout>(R.id.search_button)
        searchButton.setOnClickListener(this)

        menuLayout = layout.findViewById(R.id.browser_menu)
        privateModeButton = layout.findViewById(R.id.private_mode_button)
        privateModeImage = layout.findViewById(R.id.private_mode_image)
        privateModeButton.setOnClickListener(this)
        privateModeText = layout.findViewById(R.id.private_mode_text)
        // The same text/icon pairs are set again in the private-mode click branch, so both places
        // must stay in step: on pairs with ic_clock_off, off with ic_clock_on.
        if (preferences.isPrivateMode()) {
            privateModeText.text = resources.getText(R.string.private_mode_on)
            privateModeImage.setImageResource(R.drawable.ic_clock_off)
        } else {
            privateModeText.text = resources.getText(R.string.private_mode_off)
            privateModeImage.setImageResource(R.drawable.ic_clock_on)
        }

        //work on desktop mode here
        desktopModeButton = layout.findViewById(R.id.desktop_mode_button)
        desktopModeImage = layout.findViewById(R.id.desktop_mode_image)
        desktopModeButton.setOnClickListener(this)
        desktopModeText = layout.findViewById(R.id.desktop_mode_text)

        // Both !! throw when there are no components or sessionManager.c() returns null, so the
        // menu can only be built while that call yields a session.
        val session = browserFragment.componentsOrNull!!.sessionManager.c()!!
        // The value is cast to Boolean: true shows the mobile-mode entry with ic_phone, and false
        // shows the desktop-mode entry with ic_desktop.
        desktopMode = session.A.a(session, d0_2.M[18]) as Boolean
        if (desktopMode) {
            desktopModeImage.setImageResource(R.drawable.ic_phone)
            desktopModeText.setText(R.string.mobile_mode)
        } else {
            desktopModeImage.setImageResource(R.drawable.ic_desktop)
            desktopModeText.setText(R.string.desktop_mode)
        }

        settingsButton = layout.findViewById(R.id.settings_button)
        settingsImage = layout.findViewById(R.id.settings_image)
        settingsButton.setOnClickListener(this)
        settingsText = layout.findViewById(R.id.settings_text)

        findInPageButton = layout.findViewById(R.id.find_in_page_button)
        findInPageImage = layout.findViewById(R.id.find_in_page)
        findInPageButton.setOnClickListener(this)
        findInPageText = layout.findViewById(R.id.find_in_page_text)

        historyDownloadButton = layout.findViewById(R.id.history_download_button)
        historyDownloadImage = layout.findViewById(R.id.history_download_image)
        historyDownloadButton.setOnClickListener(this)
        historyDownloadText = layout.findViewById(R.id.history_download_text)

        shareButton = layout.findViewById(R.id.share_button)
        shareImage = layout.findViewById(R.id.share_image)
        shareButton.setOnClickListener(this)
        shareText = layout.findViewById(R.id.share_text)

        // MATCH_PARENT in both directions makes the popup cover the whole window.
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT

        layout.requestFocus()
    }

    // implement onClick for browser menu
    override fun onClick(view: View) {
        when (view.id) {
            // Empty on purpose: control falls through to dismiss() at the end.
            R.id.menu_dismiss -> {
            }
            R.id.search_button -> {
                // requireFragmentManager throws if the fragment is detached; the WordFragment is
                // added on top of R.id.container rather than replacing it.
                val fragmentManager = browserFragment.requireFragmentManager()
                val fragment = WordFragment.newInstance("")
                fragmentManager.beginTransaction()
                    .add(R.id.container, fragment, "word_fragment").commit()
            }
            R.id.private_mode_button -> {
                // Each branch flips the boolean stored under R.string.private_mode, updates the
                // label, icon and toast, copies the state to browserFragment.isPrivateMode, and
                // returns so the popup stays open showing the new state.
                if (preferences.isPrivateMode()) {
                    preferences.prefs.edit().putBoolean(preferences.getResourceString(R.string.private_mode), false).apply()
                    privateModeText.text = resources.getText(R.string.private_mode_off)
                    privateModeImage.setImageResource(R.drawable.ic_clock_on)
                    Toast.makeText(context, browserFragment.getString(R.string.history_is_saving), Toast.LENGTH_SHORT).show()
                    browserFragment.isPrivateMode = false
                    return
                } else {
                    preferences.prefs.edit().putBoolean(preferences.getResourceString(R.string.private_mode), true).apply()
                    privateModeText.text = resources.getText(R.string.private_mode_on)
                    privateModeImage.setImageResource(R.drawable.ic_clock_off)
                    Toast.makeText(context, browserFragment.getString(R.string.history_is_not_saving), Toast.LENGTH_SHORT).show()
                    browserFragment.isPrivateMode = true
                    return
                }
            }
            R.id.desktop_mode_button -> {
                // here triggers the handling of desktop mode
                val components = browserFragment.componentsOrNull!!
                val session = components.sessionManager.c()!!
                // Writes the negation of desktopMode into the session, which is read back below,
                // so newMode is 1 when the stored value is true and 0 otherwise.
                session.A.a(session, d0_2.M[18], !desktopMode)
                val useCases = components.useCases.sessionUseCases
                val requestDesktopSite = useCases.f_4.value as c.j
                val selectedSession = components.sessionManager.c()!!
                val newMode = if (selectedSession.A.a(selectedSession, d0_2.M[18]) as Boolean) 1 else 0
                // When this yields null, nothing is changed or reloaded, but the value written
                // into the session above stays.
                val currentSession = requestDesktopSite.a.c()
                if (currentSession != null) {
                    val engineSession = requestDesktopSite.a.a(currentSession) as t
                    val geckoSession = engineSession.g
                    val geckoUserAgentMode = geckoSession.settings.userAgentMode
                    val geckoViewportMode = geckoSession.settings.viewportMode
                    // Settings are written only when either mode differs from newMode. For
                    // example, newMode 1 with userAgentMode 1 and viewportMode 0 still sets both
                    // to 1 and passes x(true) to engineSession.a.
                    if (newMode != geckoUserAgentMode || newMode != geckoViewportMode) {
                        geckoSession.settings.userAgentMode = newMode
                        geckoSession.settings.viewportMode = newMode
                        engineSession.a(x(newMode != 0))
                    }
                    // The reload runs whether or not the modes changed, so every desktop-mode
                    // click reloads the page while a current session exists.
                    engineSession.g.reload()
                }
            }
            R.id.settings_button -> {
                val intent = Intent(context, SettingsActivity::class.java)
                // The cast requires the popup's context to be MainActivity; the result returns to
                // it with request code 0.
                val activity = context as MainActivity
                activity.startActivityForResult(intent, 0)
            }
            R.id.find_in_page_button -> {
                // When no handler is registered, the click only dismisses the popup.
                FindInPageIntegration.onFindInPage?.invoke()
            }
            R.id.history_download_button -> {
                val fragmentManager = browserFragment.requireFragmentManager()
                val fragment = HistoryFragment()
                fragmentManager.beginTransaction()
                    .add(R.id.container, fragment, "history_download_fragment").commit()
            }
            R.id.share_button -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, browserFragment.session.i())
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, browserFragment.session.h())
                // The chooser title comes from the fragment's strings; the return below skips
                // dismiss(), so the popup stays open behind the chooser.
                browserFragment.startActivity(Intent.createChooser(shareIntent, browserFragment.getString(R.string.share_dialog_title)))
                return
            }
            else -> return
        }
        // Reached only from the dismiss, search, desktop-mode, settings, find-in-page and history
        // branches.
        dismiss()
    }
}
