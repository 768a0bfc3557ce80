/*
 * Declares the single Back callback; the app.navigation interface of the same name extends it and
 * adds nothing.
 */
package app.ui

/** A screen that handles Back itself: true when it consumed the press. */
interface BackPressHandler {
    fun onBackPressed(): Boolean
}
