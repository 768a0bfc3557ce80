/*
 * Puts a SettingsFragment into R.id.container on first creation and acts as that fragment's
 * ActionBarUpdater. The resource id passed to setSubtitle is used as the up indicator rather than
 * as a title, and the up button then runs the ordinary back press.
 */
package com.first.finalwithads.settings

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.settings.BaseSettingsFragment
import app.settings.SettingsFragment
import com.first.finalwithads.R

/** Hosts the settings screen; its action bar shows the title and the up icon the screen asks for. */
class SettingsActivity : AppCompatActivity(), BaseSettingsFragment.ActionBarUpdater {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        // Skipped after recreation, when the restored fragment is already in place.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, SettingsFragment()).commit()
        }
    }

    /** The settings screen hands over a drawable: it becomes the up indicator. */
    override fun setSubtitle(subtitle: Int) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(subtitle)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
