/*
 * Answers true only for an engine whose template contains the literal text {searchTerms}, compared
 * case-sensitively.
 */
package app.engine

import android.content.Context
import f.a.b.f.a

/** Keeps the bundled engines that can run a search: those with a search address. */
class EngineFilter : f.a.b.f.g.g.a {
    override fun a(context: Context, searchEngine: a): Boolean = searchEngine.template.contains("{searchTerms}")
}
