/*
 * Gives a Context or Fragment short access to the app's BrowserComponents, taken from the
 * application's settingsStore. It also searches a chain of context wrappers for their Activity.
 */
package app.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import app.settings2.BrowserComponents
import com.first.finalwithads.main.MainApplication

val Context.components: BrowserComponents
    get() = (applicationContext as MainApplication).settingsStore

val Fragment.componentsOrNull: BrowserComponents?
    get() = context?.components

val Fragment.requireComponents: BrowserComponents
    get() = requireContext().components

/**
 * Recurses through baseContext until it meets an Activity; a context that is neither an Activity
 * nor a wrapper ends the search with null.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
