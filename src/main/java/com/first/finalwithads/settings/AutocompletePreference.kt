/*
 * Settings row whose summary shows on or off for autocomplete, reading AppPreferences again each
 * time the row is bound.
 */
package com.first.finalwithads.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.first.finalwithads.R
import app.settings.AppPreferences

class AutocompletePreference : Preference {

    private lateinit var summaryView: TextView

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val prefs = AppPreferences.getInstance(context)
        // Looked up on every bind, since a recycled row comes with a different holder.
        summaryView = holder.findViewById(android.R.id.summary) as TextView
        // Summary shows whether autocomplete is switched on
        summaryView.setText(when {
            // A missing key counts as true, so the summary reads on until the preference is stored
            // as false.
            !prefs.prefs.getBoolean(prefs.getResourceString(R.string.pref_key_autocomplete_preinstalled), true) &&
                    !prefs.prefs.getBoolean(prefs.getResourceString(R.string.pref_key_autocomplete_preinstalled), true) -> R.string.preference_state_off
            else -> R.string.preference_state_on
        })
    }
}
