/*
 * Holds one process-wide callback, null while no browser screen has set it.
 */
package com.first.finalwithads

/** Opens find in page on the browser screen that sets it. */
object FindInPageIntegration {
    @JvmStatic
    var onFindInPage: (() -> Unit)? = null
}
