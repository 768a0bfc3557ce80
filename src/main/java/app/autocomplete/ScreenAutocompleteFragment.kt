/*
 * Loads the autocomplete preferences from their XML resource and sets the screen title through the
 * activity, which must implement ActionBarUpdater or updateActionBar throws a ClassCastException.
 */
package app.autocomplete

import android.os.Bundle
import app.settings.BaseSettingsFragment
import com.first.finalwithads.R

/** The autocomplete settings: the switch for the preinstalled list of sites. */
class ScreenAutocompleteFragment : BaseSettingsFragment() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.autocomplete)
    }

    override fun updateActionBar() {
        (activity as ActionBarUpdater).setTitle(R.string.preference_autocomplete)
    }
}
