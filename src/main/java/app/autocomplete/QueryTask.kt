/*
 * Runs one autocomplete query as a coroutine body. Each invoke wraps the handler's URL view, the
 * given scope and the handler's UI context in a new AutocompleteScope, then passes it with the
 * text and the continuation to the handler's filter and returns what the filter returns.
 */
package app.autocomplete

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** One autocomplete query: runs the handler's filter on the text, with a scope for its results. */
class QueryTask(
    private val handler: AutocompleteQueryHandler,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        handler.filter.invoke(text, AutocompleteScope(handler.urlView, scope, handler.uiContext, null, 8), continuation)
}
