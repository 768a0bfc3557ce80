/*
 * Submits one of four pings, picked by index, when invoked as a no-argument function; the
 * companion holds one prebuilt instance for each index.
 */
package unnamed

import app.lib.service.telemetry.metrics.pings.Pings

class PingSubmitAction(@JvmField val index: Int) :
    Function0<Unit> {
    /**
     * An index outside 0 to 3 throws NullPointerException and submits nothing.
     */
    override fun invoke() = when (index) {
        0 -> Pings.firstPing.submit()
        1 -> Pings.secondPing.submit()
        2 -> Pings.thirdPing.submit()
        3 -> Pings.fourthPing.submit()
        else -> throw NullPointerException()
    }

    companion object {
        @JvmField val first = PingSubmitAction(0)
        @JvmField val second = PingSubmitAction(1)
        @JvmField val third = PingSubmitAction(2)
        @JvmField val fourth = PingSubmitAction(3)
    }
}
