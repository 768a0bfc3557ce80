/*
 * Turns typed text into addresses. isUrl decides whether text is an address, and normalize adds a
 * scheme where one is missing. searchUrl and buildSearchUrl put the trimmed, percent-encoded text
 * into the template of the engine chosen in AppPreferences. resolveUrl combines the first three,
 * and the host helpers build https base addresses.
 */
package app.settings2

import android.content.Context
import android.net.Uri
import android.util.Patterns
import app.settings.AppPreferences

/** Turns typed text into URLs: web addresses, searches of the chosen engine, dictionary searches. */
object UrlUtils {
    /**
     * Matches a leading scheme followed by a colon, such as about:. The scheme is a letter, then
     * any letters, digits, plus signs, dots or hyphens, and no // is required.
     */
    private val schemePattern = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*:.*")

    /** True when the text is an address rather than words to search for. */
    @JvmStatic
    fun isUrl(text: String): Boolean {
        val trimmed = text.trim()
        // Any inner space means words, so a dotted word followed by a second word is searched even
        // though it starts like an address. Spaces at the ends were trimmed first and do not
        // count.
        if (trimmed.contains(" ")) return false
        return trimmed.startsWith("about:") || trimmed.startsWith("http://") || trimmed.startsWith("https://") ||
            Patterns.WEB_URL.matcher(trimmed).matches()
    }

    /** An address as it is, with http:// put before one that has no scheme. */
    @JvmStatic
    fun normalize(url: String): String {
        val trimmed = url.trim()
        return if (trimmed.contains("://") || trimmed.startsWith("about:")) trimmed else "http://$trimmed"
    }

    /** Text that is no web address: kept when it has a scheme (about:blank), else searched for. */
    @JvmStatic
    fun normalize(context: Context, text: String): String =
        if (schemePattern.matches(text.trim())) text.trim() else searchUrl(context, text)

    /** The address for typed text: the text itself when it is one, else its search. */
    @JvmStatic
    fun resolveUrl(context: Context, text: String): String =
        if (isUrl(text)) normalize(text) else searchUrl(context, text)

    /** The search of the engine chosen in the settings. */
    @JvmStatic
    fun searchUrl(context: Context, query: String): String {
        val encoded = Uri.encode(query.trim())
        // The query is trimmed before encoding, so "  a b " is sent as a%20b. An engine name that
        // matches none of the listed ones, or no saved name, falls to the last branch.
        return when (AppPreferences.getInstance(context).searchEngine) {
            "네이버" -> "https://m.search.naver.com/search.naver?query=$encoded"
            "다음" -> "https://m.search.daum.net/search?q=$encoded"
            "Bing" -> "https://www.bing.com/search?q=$encoded"
            "DuckDuckGo" -> "https://duckduckgo.com/?q=$encoded"
            else -> "https://www.google.com/search?q=$encoded"
        }
    }

    /** The base address (https://host) of a host; empty for none. */
    @JvmStatic
    fun extractDomain(host: String?): String = hostToBaseUrl(host) ?: ""

    /** The base address (https://host) of a host; null for none, as about:blank has. */
    @JvmStatic
    fun hostToBaseUrl(host: String?): String? = if (host.isNullOrBlank()) null else "https://$host"

    /**
     * Only ASCII letters count; digits and accented letters give false.
     */
    @JvmStatic
    fun isEnglishWord(c: Char): Boolean = c in 'a'..'z' || c in 'A'..'Z'

    /** The dictionary engine's page for a word; isEnglish tells the direction, English to Korean or back. */
    @JvmStatic
    fun buildSearchUrl(context: Context?, query: String, isEnglish: Boolean): String {
        val encoded = Uri.encode(query.trim())
        // Each dictionary engine is matched by either of two saved names, and any other name falls
        // to the last branch. Only the last two branches read isEnglish. context must not be null,
        // since !! throws on null.
        return when (AppPreferences.getInstance(context!!).dictionarySearchEngine) {
            "네이버 영어사전", "NAVER Dictionary" -> "https://en.dict.naver.com/#/search?query=$encoded"
            "다음 영어사전", "DAUM Dictionary" -> "https://dic.daum.net/search.do?q=$encoded&dic=eng"
            "파파고", "papago" ->
                if (isEnglish) "https://papago.naver.com/?sk=en&tk=ko&st=$encoded" else "https://papago.naver.com/?sk=ko&tk=en&st=$encoded"
            else ->
                if (isEnglish) "https://translate.google.com/?sl=en&tl=ko&text=$encoded" else "https://translate.google.com/?sl=ko&tl=en&text=$encoded"
        }
    }
}
