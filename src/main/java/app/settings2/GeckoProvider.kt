/*
 * Holds engine settings in process-wide fields that callers set before getRuntime. Each call
 * copies them into TranslationManager, with enabled going into useThreeByteScan and percentStep
 * into batchSize, and then returns TranslationManager's runtime. A value set after a call is not
 * passed on until the next call.
 */
package app.settings2

import android.content.Context
import app.database.DictionaryDatabase
import app.settings.AppPreferences
import org.mozilla.geckoview.GeckoRuntime

/**
 * TranslationManager as the engine factory knows it: the values the factory sets are handed to
 * TranslationManager, whose getRuntime makes the one runtime and registers the translate extension.
 */
object GeckoProvider {
    @JvmField var settings: AppPreferences? = null
    @JvmField var enabled: Boolean = true
    @JvmField var percentStep: Int = 2
    @JvmField var database: DictionaryDatabase? = null
    @JvmField val requestFlags = HashMap<String, Boolean>()

    fun getRuntime(context: Context): GeckoRuntime {
        // A null settings leaves TranslationManager's settings as they were, while database is
        // copied over even when it is null.
        settings?.let { TranslationManager.settings = it }
        TranslationManager.useThreeByteScan = enabled
        TranslationManager.batchSize = percentStep
        TranslationManager.dictionaryDatabase = database
        return TranslationManager.getRuntime(context)
    }
}
