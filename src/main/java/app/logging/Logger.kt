package app.logging

import android.util.Log

/** Logs under one tag. */
class Logger(private val tag: String) {
    fun debug(message: String) {
        Log.d(tag, message)
    }
}
