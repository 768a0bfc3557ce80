@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package kotlinx.coroutines.flow.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.newCoroutineContext

/**
 * A flow whose values are produced by [collectTo] in a producer coroutine
 * and emitted to the collector from its channel.
 */
abstract class ChannelFlow<T>(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int
) : Flow<T> {
    /**
     * Runs inside the producer coroutine started by [collect], with that coroutine as [scope].
     */
    abstract suspend fun collectTo(scope: ProducerScope<T>)

    abstract fun fuse(context: CoroutineContext, capacity: Int): ChannelFlow<T>

    override suspend fun collect(collector: FlowCollector<T>) = coroutineScope {
        // OPTIONAL_CHANNEL is not a real capacity, and a channel must exist here, so it falls back
        // to the default buffered size.
        val cap = if (capacity == Channel.OPTIONAL_CHANNEL) Channel.BUFFERED else capacity
        // ATOMIC keeps the producer from being cancelled before it starts, so collectTo always
        // begins.
        val start = CoroutineStart.ATOMIC
        val channel: Channel<T> = Channel(cap)
        val newContext = newCoroutineContext(context)
        val channelScope = ProducerCoroutine(newContext, channel)
        channelScope.start(start, channelScope) { collectTo(this) }
        // Drains the channel into collector; coroutineScope returns only after the producer has
        // also finished.
        collector.emitAll(channelScope)
    }

    override fun toString(): String =
        "${this::class.java.simpleName}[context=$context, capacity=$capacity]"
}
