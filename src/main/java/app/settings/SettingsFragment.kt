/*
 * Builds the settings screen from a preference XML, fills each entry's summary from
 * AppPreferences, and hands clicks to small listener objects that choose an action by an integer
 * index. Four of those actions open dialogs: a download-path editor that recolors its text as the
 * path is probed for writability, and three radio-group pickers that all report to this fragment's
 * onCheckedChanged, which writes the chosen value straight into AppPreferences. Other clicks copy
 * a contact text, save the new-tab switch, open the store page, or overlay a first-run screen.
 * onPreferenceTreeClick sends the user toward the system default-browser settings. The settings
 * field must be filled in onCreatePreferences before any listener runs, since they all read it
 * with !!.
 */
package app.settings

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import app.browser.BrowserPackage
import app.browser.SetDefaultBrowserHelper
import app.autocomplete.ScreenAutocompleteFragment
import app.firstrun.FirstRunFragment
import app.settings2.DisplayUtils
import app.settings2.DownloadPaths
import app.settings2.FeatureFlags
import app.settings2.TranslationManager
import com.first.finalwithads.R
import java.io.File
import java.io.IOException
import java.util.HashMap
import kotlin.math.min

/**
 * Serves as the preference screen, as the shared-preference listener while resumed, and as the one
 * checked-change listener for every radio group its dialogs show.
 */
class SettingsFragment :
    BaseSettingsFragment(),
    SharedPreferences.OnSharedPreferenceChangeListener,
    RadioGroup.OnCheckedChangeListener {

    /**
     * Assigned in onCreatePreferences and read with !! everywhere, so any use before that call
     * throws.
     */
    @JvmField var settings: AppPreferences? = null
    /**
     * These three are assigned in onCreatePreferences; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var translatePercentPref: Preference
    lateinit var searchEnginePref: Preference
    lateinit var dictionaryEnginePref: Preference

    /**
     * Unregisters before the superclass pause; paired with the registration in onResume.
     */
    override fun onPause() {
        preferenceManager.sharedPreferences!!.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    /**
     * Registered after the superclass resume and removed in onPause, so callbacks arrive only
     * while the screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        preferenceManager.sharedPreferences!!.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Casting a null activity to the nullable type succeeds, but the !! then throws; an activity
     * that does not implement ActionBarUpdater throws ClassCastException.
     */
    override fun updateActionBar() {
        val actionBarUpdater = (activity as ActionBarUpdater?)!!
        actionBarUpdater.setTitle(R.string.menu_settings)
        actionBarUpdater.setSubtitle(R.drawable.ic_back)
    }

    /**
     * Each findPreference result is forced with !!, so every key used here must exist in
     * R.xml.settings or the screen fails to build. The index passed to each click listener picks
     * its branch: 0 download path, 1 translate percent, 2 search engine, 3 dictionary engine, 4
     * store review, 5 guide. For the action listener, 0 copies the contact text and 1 saves the
     * new-tab switch.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = context!!
        // Must run before any summary below is read, since they all go through settings!!.
        settings = AppPreferences.getInstance(context)

        // findPreference returns null for every key until this call has added the hierarchy.
        addPreferencesFromResource(R.xml.settings)

        // Setup Download Location
        findPreference<Preference>(getString(R.string.download_dialog_action_download))!!
            .also {
                it.isIconSpaceReserved = true
                it.summary = settings!!.downloadPath
                it.onPreferenceClickListener = PreferenceClickListener(0, this)
            }

        // Setup the translate percent in the preferenceActivity page
        translatePercentPref = findPreference<Preference>(getString(R.string.pref_key_trans_percant))!!.also {
            it.isIconSpaceReserved = true
            // The summary is the stored number plus a percent sign, so 50 becomes "50%". The
            // percent dialog later matches this exact text to pick a radio button.
            it.summary = settings!!.translatePercent.toString() + "%"
            it.onPreferenceClickListener = PreferenceClickListener(1, this)
        }

        searchEnginePref = findPreference<Preference>(getString(R.string.pref_key_search_engine))!!.also {
            it.isIconSpaceReserved = true
            // The stored engine label is shown verbatim. The engine dialog matches it against the
            // labels onCheckedChanged writes, so the two lists must stay in step.
            it.summary = settings!!.searchEngine
            it.onPreferenceClickListener = PreferenceClickListener(2, this)
        }

        dictionaryEnginePref =
            findPreference<Preference>(getString(R.string.pref_key_dictionary_search_engine))!!.also {
                it.isIconSpaceReserved = true
                it.summary = settings!!.dictionarySearchEngine
                it.onPreferenceClickListener = PreferenceClickListener(3, this)
            }

        findPreference<Preference>(getString(R.string.pref_key_consult))!!.also {
            it.isIconSpaceReserved = true
            // This summary is the text that PreferenceActionListener index 0 copies to the
            // clipboard.
            it.summary = "contact@mail.example"
            it.onPreferenceClickListener = PreferenceActionListener(0, it, this)
        }

        findPreference<Preference>(getString(R.string.pref_key_review))!!.also {
            it.isIconSpaceReserved = true
            it.onPreferenceClickListener = PreferenceClickListener(4, this)
        }

        findPreference<Preference>(getString(R.string.pref_key_open_new_tab))!!.also {
            val switcher = it as SwitchPreference
            switcher.isIconSpaceReserved = true
            // The switch starts from the stored value, and the action listener writes it back on
            // each click.
            switcher.isChecked = settings!!.shouldOpenNewTab()
            it.onPreferenceClickListener = PreferenceActionListener(1, it, this)
        }

        findPreference<Preference>(getString(R.string.pref_key_guide))!!.also {
            it.onPreferenceClickListener = PreferenceClickListener(5, this)
        }
    }

    /**
     * Runs the action for the index it was built with; the fragment reference gives it the
     * activity, settings and fragment manager. Every branch that does not throw returns true, so
     * the click counts as consumed.
     */
    private class PreferenceClickListener(
        private val index: Int,
        private val fragment: SettingsFragment
    ) : Preference.OnPreferenceClickListener {
        override fun onPreferenceClick(preference: Preference): Boolean {
            when (index) {
                // If the fragment has no activity, let is skipped and no dialog appears.
                0 -> fragment.activity?.let { activity ->
                    val inflater = LayoutInflater.from(activity)
                    val baseView = inflater.inflate(R.layout.dialog_edit_text, null, false)
                    val editText = baseView.findViewById<EditText>(R.id.dialog_edit_text)

                    val accentColor = ContextCompat.getColor(activity, R.color.colorAccentSettings)
                    val invalidColor = ContextCompat.getColor(activity, R.color.colorPrimaryDark)

                    // The text starts in the invalid color. The watcher is attached before
                    // setText, so the initial path is probed at once and turns to the accent color
                    // if writable.
                    editText.setTextColor(invalidColor)
                    editText.addTextChangedListener(WritableCheckWatcher(editText, invalidColor, accentColor))
                    // The starting path comes from the summary, which onCreatePreferences took
                    // from settings.downloadPath.
                    editText.setText(preference.summary)

                    // Install the dialog
                    val builder = AlertDialog.Builder(activity)
                    // DownloadPathDialog configures the builder before show, since the dialog is
                    // created from the builder's state at that call.
                    DownloadPathDialog(baseView, editText, fragment, preference).invoke(builder, activity)

                    // Show the dialog
                    val dialog = builder.show()
                    val dialogContext = builder.context

                    // Set maximum size programmatically
                    val width = min(
                        dialogContext.resources.getDimensionPixelSize(R.dimen.dialog_max_size),

                        // If the device does not have enough screen width to use the maximum size
                        // Use the max possible width with padding
                        DisplayUtils.getScreenWidth(dialogContext) -
                            (dialogContext.resources.getDimensionPixelSize(R.dimen.dialog_padding) * 2)
                    )

                    // Width is the smaller of the size resource and the screen width less padding
                    // on both sides. With a 720 px screen and 24 px padding the second value is
                    // 672 px, so a larger resource value is capped there. setLayout runs after
                    // show, once the dialog has a window; window?. skips it if none exists.
                    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                }

                1 -> fragment.activity?.let { activity ->
                    // Get the dialog layout
                    val inflater = LayoutInflater.from(activity)
                    val layout = inflater.inflate(R.layout.percent_dialog, null, false)

                    // Get the radio group
                    val rg = layout.findViewById<RadioGroup>(R.id.percent_group)
                    // Check the selection of the radio group according to the translate percent
                    val checkedId = when (preference.summary) {
                        "10%" -> R.id.percent_radio_10
                        "25%" -> R.id.percent_radio_25
                        "50%" -> R.id.percent_radio_50
                        "75%" -> R.id.percent_radio_75
                        "90%" -> R.id.percent_radio_90
                        else -> R.id.percent_radio_25
                    }
                    // check runs before the listener is attached, so preselecting a button writes
                    // nothing back. A summary not in the list, such as "30%" from a stored 30,
                    // selects the 25% button.
                    rg.check(checkedId)

                    // Set click listener
                    rg.setOnCheckedChangeListener(fragment)

                    // Install the dialog
                    val builder = AlertDialog.Builder(activity)
                    // PercentDialogSetup configures the builder; radio changes are saved by
                    // onCheckedChanged as they happen.
                    PercentDialogSetup(layout, fragment, preference).invoke(builder, activity)

                    // Show the dialog
                    val dialog = builder.show()
                    val dialogContext = builder.context

                    // Set maximum size programmatically
                    val width = min(
                        dialogContext.resources.getDimensionPixelSize(R.dimen.dialog_small_size),
                        // If the device does not have enough screen width to use the maximum size
                        // Use the max possible width with padding
                        DisplayUtils.getScreenWidth(dialogContext) -
                            (dialogContext.resources.getDimensionPixelSize(R.dimen.dialog_padding) * 2)
                    )
                    // Same width rule as the download dialog, but capped by dialog_small_size.
                    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                }

                2 -> fragment.activity?.let { activity ->
                    val inflater = LayoutInflater.from(activity)
                    val layout = inflater.inflate(R.layout.search_engine_dialog, null, false)

                    // Get the radio group
                    val rg = layout.findViewById<RadioGroup>(R.id.search_engine_group)
                    // Check the selection of the radio group according to the search engine
                    val checkedId = when (preference.summary) {
                        "구글" -> R.id.google
                        "Google" -> R.id.google
                        "네이버" -> R.id.naver
                        "다음" -> R.id.daum
                        "Bing" -> R.id.bing
                        "DuckDuckGo" -> R.id.duckduckgo
                        else -> R.id.google
                    }
                    // Two labels map to the Google button because onCheckedChanged stores either
                    // one depending on FeatureFlags.enabled. Unknown text selects Google. As
                    // above, the listener is attached only after this preselection.
                    rg.check(checkedId)

                    // Set click listener
                    rg.setOnCheckedChangeListener(fragment)

                    // Install the dialog
                    val builder = AlertDialog.Builder(activity)
                    SearchEngineDialog(layout, fragment, preference).invoke(builder, activity)

                    // Show the dialog
                    val dialog = builder.show()
                    val dialogContext = builder.context

                    // Set maximum size programmatically
                    val width = min(
                        dialogContext.resources.getDimensionPixelSize(R.dimen.dialog_small_size),
                        // If the device does not have enough screen width to use the maximum size
                        // Use the max possible width with padding
                        DisplayUtils.getScreenWidth(dialogContext) -
                            (dialogContext.resources.getDimensionPixelSize(R.dimen.dialog_padding) * 2)
                    )
                    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                }

                3 -> fragment.activity?.let { activity ->

                    val inflater = LayoutInflater.from(activity)
                    val layout = inflater.inflate(R.layout.search_dictionary_engine_dialog, null, false)

                    // Get the radio group
                    val rg = layout.findViewById<RadioGroup>(R.id.search_engine_group)
                    // Check the selection of the radio group according to the dictionary engine
                    val checkedId = when (preference.summary) {
                        "구글 번역" -> R.id.google_translate
                        "Google Translate" -> R.id.google_translate
                        "네이버 영어사전" -> R.id.naver_translate
                        "NAVER Dictionary" -> R.id.naver_translate
                        "다음 영어사전" -> R.id.daum_translate
                        "DAUM Dictionary" -> R.id.daum_translate
                        "파파고" -> R.id.papago
                        "papago" -> R.id.papago
                        else -> R.id.google_translate
                    }
                    // Each engine accepts both labels that onCheckedChanged can store for it; any
                    // other summary falls back to the Google Translate button. The group id is the
                    // same as in the search-engine layout, but it comes from a separate inflated
                    // layout.
                    rg.check(checkedId)

                    // Set click listener
                    rg.setOnCheckedChangeListener(fragment)

                    // Install the dialog
                    val builder = AlertDialog.Builder(activity)
                    DictionaryEngineDialog(layout, fragment, preference).invoke(builder, activity)

                    // Show the dialog
                    val dialog = builder.show()
                    val dialogContext = builder.context

                    // Set maximum size programmatically
                    val width = min(
                        dialogContext.resources.getDimensionPixelSize(R.dimen.dialog_small_size),
                        // If the device does not have enough screen width to use the maximum size
                        // Use the max possible width with padding
                        DisplayUtils.getScreenWidth(dialogContext) -
                            (dialogContext.resources.getDimensionPixelSize(R.dimen.dialog_padding) * 2)
                    )
                    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                }

                4 -> {
                    // context!! throws if the fragment is detached, unlike the dialog branches,
                    // which skip silently.
                    val context = fragment.context!!
                    // The market scheme needs an app that handles it. When none is installed,
                    // startActivity throws ActivityNotFoundException and a long toast appears
                    // instead.
                    val marketUri = Uri.parse("market://details?id=" + context.packageName)
                    val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
                    try {
                        fragment.startActivity(marketIntent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            fragment.context,
                            " unable to find market app", Toast.LENGTH_LONG
                        ).show()
                    }
                }
                5 -> {
                    // The first-run fragment is added over R.id.container under the tag "firstrun"
                    // rather than replacing the current screen, and the transaction is not put on
                    // the back stack.
                    fragment.parentFragmentManager.beginTransaction().also {
                        it.add(R.id.container, FirstRunFragment.newInstance(null), "firstrun")
                    }.commit()
                }
                else -> throw NullPointerException()
            }
            return true
        }
    }

    /**
     * Like PreferenceClickListener, but it also keeps the preference it was built for. The body
     * reads that stored one through this.preference, not the parameter that shadows it.
     */
    private class PreferenceActionListener(
        private val index: Int,
        private val preference: Preference,
        private val fragment: SettingsFragment
    ) : Preference.OnPreferenceClickListener {
        override fun onPreferenceClick(preference: Preference): Boolean {
            when (index) {
                0 -> {
                    // activity!! throws if the fragment is detached when the row is clicked.
                    val context = fragment.activity!!
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip is labeled "text" and holds the row's summary.
                    val clip = ClipData.newPlainText("text", this.preference.summary)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(context, fragment.getString(R.string.email_copied), Toast.LENGTH_SHORT).show()
                }

                1 -> {
                    val settings = fragment.settings!!
                    // The switch is read at click time, and its checked state is stored under the
                    // key from getResourceString(R.string.pref_key_open_new_tab); apply writes to
                    // disk asynchronously.
                    val isNewTab = (this.preference as SwitchPreference).isChecked
                    settings.prefs
                        .edit()
                        .putBoolean(settings.getResourceString(R.string.pref_key_open_new_tab), isNewTab)
                        .apply()
                }
                else -> throw NullPointerException()
            }
            return true
        }
    }

    /**
     * Recolors the path field after every edit. It uses validColor when a test file can be created
     * under the typed path or an ancestor found by stepping up, and invalidColor otherwise. The
     * other two callbacks do nothing.
     */
    private class WritableCheckWatcher(
        val editText: EditText,
        val invalidColor: Int,
        val validColor: Int
    ) : TextWatcher {
        /**
         * An empty field is never probed and stays in the invalid color.
         */
        override fun afterTextChanged(s: Editable) {
            // Check if directory is writable
            val text = s.toString()
            var writable = false
            if (text.isNotEmpty()) {
                var root = DownloadPaths.normalizePath(text)
                // The labeled loop steps up the path until it reaches a directory or falls back to
                // the file-system root. continue@loop1 retries with a shorter root, and the breaks
                // end the probe.
                loop1@ while (true) {
                    var sdCardPath = if (root.isNotEmpty()) {
                        DownloadPaths.normalizePath(root)
                    } else {
                        "/"
                    }
                    // When root is not a directory, two trailing segments are dropped at once. For
                    // "/a/b/c", the last slash gives parent "/a/b", and the slash before it gives
                    // the new root "/a".
                    if (root.isNotEmpty() && !File(sdCardPath).isDirectory) {
                        // Not a directory, so step up to the parent path
                        val index = sdCardPath.lastIndexOf('/')
                        // If either slash is missing or at index 0, as for "/a", the probe falls
                        // back to "/".
                        if (index > 0) {
                            val parent = sdCardPath.substring(0, index)
                            val pathSeparator = parent.lastIndexOf('/')
                            if (pathSeparator > 0) {
                                root = parent.substring(0, pathSeparator)
                                continue@loop1
                            }
                        }
                        // Fall back to the file system root
                        sdCardPath = "/"
                    }
                    // The test name is appended directly to sdCardPath; no separator is added
                    // here.
                    var testFile = File(sdCardPath + "test" + ".txt")

                    // Look for a test file name that is not taken yet
                    val chosenTests = 100
                    // Tries up to 100 candidate names, starting with test.txt and then test-0
                    // onward as each earlier name is found to exist. If all of them exist, the
                    // loop ends with test-99 assigned but never checked, and writable comes from
                    // its canWrite.
                    for (i in 0 until chosenTests) {
                        if (!testFile.exists()) {
                            // Write test
                            try {
                                // createNewFile followed by delete leaves nothing behind. writable
                                // becomes true whenever creation does not throw, even if it
                                // returned false.
                                if (testFile.createNewFile()) {
                                    // Clean up
                                    testFile.delete()
                                }
                                writable = true
                            } catch (e: IOException) {
                                // Writing failed, so the directory is not writable
                            }
                            // Leaves both loops as soon as a free name has been tried, so the
                            // canWrite fallback below is skipped.
                            break@loop1
                        } else {
                            // Set new test file
                            testFile = File(sdCardPath + "test-" + i + ".txt")
                        }
                    }
                    // Every name is taken, so check the last one
                    writable = testFile.canWrite()
                    // The outer loop ends here after a single probe; only the non-directory branch
                    // continues it.
                    break
                }
            }
            // Color is the only output; nothing is saved from here.
            editText.setTextColor(if (writable) validColor else invalidColor)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * Handles every radio group the dialogs show, so the checked id alone decides which setting
     * changes, and ids from different groups must not collide. Each change is written at once, so
     * the stored value follows the last button checked. Preference summaries are not updated here.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            // Store the value when the radio button is clicked
            R.id.google -> {
                // With FeatureFlags.enabled the alternate-language label is stored, otherwise the
                // English one; the dialogs accept both forms when preselecting.
                if (FeatureFlags.enabled) {
                    settings!!.searchEngine = "구글"
                } else {
                    settings!!.searchEngine = "Google"
                }
            }
            R.id.naver -> settings!!.searchEngine = "네이버"
            R.id.daum -> settings!!.searchEngine = "다음"
            R.id.bing -> settings!!.searchEngine = "Bing"
            R.id.duckduckgo -> settings!!.searchEngine = "DuckDuckGo"
            R.id.google_translate -> {
                if (FeatureFlags.enabled) {
                    settings!!.dictionarySearchEngine = "구글 번역"
                } else {
                    settings!!.dictionarySearchEngine = "Google Translate"
                }
            }
            R.id.naver_translate -> {
                if (FeatureFlags.enabled) {
                    settings!!.dictionarySearchEngine = "네이버 영어사전"
                } else {
                    settings!!.dictionarySearchEngine = "NAVER Dictionary"
                }
            }
            R.id.daum_translate -> {
                if (FeatureFlags.enabled) {
                    settings!!.dictionarySearchEngine = "다음 영어사전"
                } else {
                    settings!!.dictionarySearchEngine = "DAUM Dictionary"
                }
            }
            R.id.papago -> {
                if (FeatureFlags.enabled) {
                    settings!!.dictionarySearchEngine = "파파고"
                } else {
                    settings!!.dictionarySearchEngine = "papago"
                }
            }
            // Each percent also sets TranslationManager.batchSize as a fixed pair: 10 gives 10, 25
            // gives 4, 50 gives 2, 75 gives -4, 90 gives -10.
            R.id.percent_radio_10 -> {
                settings!!.translatePercent = 10
                TranslationManager.batchSize = 10
            }
            R.id.percent_radio_25 -> {
                settings!!.translatePercent = 25
                TranslationManager.batchSize = 4
            }
            R.id.percent_radio_50 -> {
                settings!!.translatePercent = 50
                TranslationManager.batchSize = 2
            }
            R.id.percent_radio_75 -> {
                settings!!.translatePercent = 75
                TranslationManager.batchSize = -4
            }
            R.id.percent_radio_90 -> {
                settings!!.translatePercent = 90
                TranslationManager.batchSize = -10
            }
        }
    }

    /**
     * Required by the listener interface registered in onResume; the body ignores every change.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String) {}

    /**
     * Handles the default-browser and screen-autocomplete keys itself. Every click, handled or
     * not, is then passed to super, and its result is returned.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Handle the Default Browser Preference Click
        val res = resources
        val key = preference.key
        if (key == res.getString(R.string.pref_key_default_browser)) {
            val context = context!!
            val pm = context.packageManager
            // Maps package name to activity for each app that can open an http link, leaving out
            // this app's own package.
            val browserPackages = HashMap<String, ActivityInfo>()
            val httpUri = Uri.parse("http://www.mozilla.org")
            val httpIntent = Intent(Intent.ACTION_VIEW)
            httpIntent.data = httpUri
            val browserApps = pm.queryIntentActivities(httpIntent, 0)
            for (app in browserApps) {
                val packageName = app.activityInfo.packageName
                if (context.packageName != packageName) {
                    browserPackages[packageName] = app.activityInfo
                }
            }
            // Known browsers that the query missed are added if installed, resolvable for an http
            // intent limited to their package, and exported. getPackageInfo throws
            // NameNotFoundException for an uninstalled one, which skips it.
            for (defaultBrowserApp in BrowserPackage.values()) {
                if (!browserPackages.containsKey(defaultBrowserApp.packageName)) {
                    try {
                        pm.getPackageInfo(defaultBrowserApp.packageName, 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        continue
                    }
                    val appIntent = Intent(Intent.ACTION_VIEW)
                    appIntent.data = httpUri
                    appIntent.setPackage(defaultBrowserApp.packageName)
                    val result = pm.resolveActivity(appIntent, 0) ?: continue
                    val info = result.activityInfo
                    if (info != null && info.exported) {
                        browserPackages[info.packageName] = info
                    }
                }
            }
            var defaultBrowser: ActivityInfo? = null
            // Resolving the plain http intent gives the current handler. It counts as
            // defaultBrowser only if exported and either a collected browser or this app.
            val result = pm.resolveActivity(Intent(Intent.ACTION_VIEW, httpUri), 0)
            val info = if (result != null) result.activityInfo else null
            if (info != null && info.exported && (
                    browserPackages.containsKey(info.packageName) ||
                        info.packageName == context.packageName
                    )
            ) {
                defaultBrowser = info
            }
            // On Android N and above, the choice always goes to the system default-apps screen,
            // with the support page as fallback when that screen cannot be opened. defaultBrowser
            // matters only below N.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Open the Android default app settings so the user can pick the default browser
                try {
                    val intent = Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS)
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // The default apps settings screen is unavailable
                    SetDefaultBrowserHelper.openSupportPage(context)
                }
            } else if (defaultBrowser == null) {
                // Below N with no recognized default, a web URL is opened in a new task with
                // CLEAR_TOP set.
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://www.mozilla.org/openGeneralSettings"
                    )
                )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                context.startActivity(intent)
            } else {
                // Below N with a recognized default, the support page is shown instead.
                SetDefaultBrowserHelper.openSupportPage(context)
            }
        } else if (key == res.getString(R.string.pref_key_screen_autocomplete)) {
            // Opens the autocomplete screen through the base class's showFragment.
            showFragment(ScreenAutocompleteFragment())
        }
        return super.onPreferenceTreeClick(preference)
    }
}
