package app.locale

import android.content.Context
import androidx.core.os.LocaleListCompat
import org.mozilla.geckoview.GeckoRuntime

class LocaleTags(private val context: Context, private val runtime: GeckoRuntime) : ListProvider<Array<String>>() {
  private val lazyStore = lazy { LocaleStore(this) }

  // Language tags of the adjusted default locale list, in order.
  val localeTags: Array<String>
    get() {
      // Recomputed on every read, so the tags follow the current default locales, and nothing is
      // cached between reads.
      val localeList = LocaleListCompat.getAdjustedDefault()
      // A list of English (US) then French (France) gives ["en-US", "fr-FR"].
      return (0 until localeList.size()).mapNotNull { index -> localeList.get(index).toLanguageTag() }.toTypedArray()
    }

  init {
    localeTags
  }
}
