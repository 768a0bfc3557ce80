/*
 * Answers true only for an engine whose identifier is exactly google, bing or ddg, compared
 * case-sensitively.
 */
package app.search

import android.content.Context
import f.a.b.f.a

/** Keeps the bundled engines that the settings offer: Google, Bing and DuckDuckGo. */
class SearchFilter : f.a.b.f.g.g.a {
    override fun a(context: Context, searchEngine: a): Boolean = searchEngine.identifier in setOf("google", "bing", "ddg")
}
