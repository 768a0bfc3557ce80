/*
 * Checks a hand-built ChannelFlow, a Debouncer and an AutocompleteQueryHandler, each inside
 * runBlocking. The debouncer test feeds a channel with timed sends and reads what the produced
 * channel passes on. The handler test records every filter call and checks that a second query
 * cancels the first while the first is still suspended.
 */
package com.first.finalwithads

import app.autocomplete.AutocompleteQueryHandler
import app.settings2.Debouncer
import app.urlview.UrlView
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class FlowsTest {
    private class Numbers(private val values: List<Int>) : ChannelFlow<Int>(EmptyCoroutineContext, Channel.BUFFERED) {
        override suspend fun collectTo(scope: ProducerScope<Int>) {
            values.forEach { scope.send(it) }
        }

        /**
         * Answers with a fresh flow over the same list, so any context or capacity an operator
         * asks for has no effect.
         */
        override fun fuse(context: CoroutineContext, capacity: Int) = Numbers(values)
    }

    @Test
    fun channelFlowHandsItsValuesOnInOrderAndTheDebouncerKeepsTheLastOfABurst() = runBlocking {
        val collected = mutableListOf<Int>()
        Numbers(listOf(1, 2, 3)).collect { collected.add(it) }
        assertEquals(listOf(1, 2, 3), collected)

        // Rendezvous channel: each send waits until the debouncer receives it, so the delays below
        // set the gaps it sees.
        val source = Channel<Int>()
        val debounced = produce<Int> { with(Debouncer(source, 200)) { debounce() } }
        launch {
            source.send(1)
            delay(20)
            source.send(2)
            // 1 and 2 arrive 20 ms apart and form one burst that leaves only 2. The 500 ms pause
            // ends that burst. Closing after 3 lets 3 out and ends the produced channel, so toList
            // returns.
            delay(500)
            source.send(3)
            source.close()
        }
        assertEquals(listOf(2, 3), debounced.toList())
    }

    @Test
    fun aNewQueryCancelsThePendingOneAndRunsTheFilter() = runBlocking {
        // Synchronized because the filter runs on Default threads while the assertions read these
        // lists from the runBlocking thread.
        val started = Collections.synchronizedList(mutableListOf<String>())
        val finished = Collections.synchronizedList(mutableListOf<String>())
        val done = CompletableDeferred<Unit>()
        val filter: suspend (String, Any) -> Unit = { text, _ ->
            started.add(text)
            if (text == "wik") delay(10_000)
            finished.add(text)
            done.complete(Unit)
        }
        val urlView = object : UrlView {}
        // A two-argument suspend lambda is also a function of three arguments, the last a
        // Continuation, which is the shape the handler's constructor takes.
        @Suppress("UNCHECKED_CAST")
        val handler = AutocompleteQueryHandler(
            urlView, Job() + Dispatchers.Default,
            filter as (String, Any, Continuation<Unit>) -> Any, Dispatchers.Default, 0
        )
        handler.invoke("wik")
        // Waits until "wik" is inside its long delay, so "wiki" has a running query to cancel.
        withTimeout(5_000) { while (started.isEmpty()) delay(10) }
        handler.invoke("wiki")
        withTimeout(5_000) { done.await() }
        delay(50)
        assertEquals(listOf("wik", "wiki"), started.toList())
        assertEquals(listOf("wiki"), finished.toList())
    }
}
