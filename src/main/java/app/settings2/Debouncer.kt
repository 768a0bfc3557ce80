/*
 * Forwards from source into the calling producer only elements followed by delayMillis of quiet:
 * each element launches a delayed send and cancels the send still pending.
 */
package app.settings2

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

class Debouncer<T>(
    private val source: ReceiveChannel<T>,
    private val delayMillis: Long
) {
    // Sends an element only when no newer one arrives within delayMillis
    suspend fun ProducerScope<T>.debounce() {
        var lastJob: Job? = null
        source.consumeEach {
            lastJob?.cancel()
            lastJob = launch {
                delay(delayMillis)
                send(it)
            }
        }
        // Lets the final element's send finish before debounce returns.
        lastJob?.join()
    }
}
