/*
 * Lets Java code make a CoroutineScope from a context and launch a block in it with Kotlin's
 * default arguments, which Java cannot omit. launchDefault chooses each default from its mask bit.
 * Where a bit is clear, the matching argument must be non-null, or the !! throws.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Coroutine helpers for Java callers. */
object CoroutineSupport {
    /**
     * CoroutineScope adds a new Job when the context has none, so a scope made from a bare
     * dispatcher can still be cancelled as a whole.
     */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** launch with Kotlin's defaults: mask bit 1 defaults the context, bit 2 the start mode. */
    @JvmStatic
    fun launchDefault(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit, mask: Int, marker: Any?
    ): Job = scope.launch(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block
    )
}
