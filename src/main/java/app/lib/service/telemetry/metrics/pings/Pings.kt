/*
 * Each Ping counts its submit calls in submitted, which outside code can read but only submit can
 * raise; the four pings are single instances shared across the process.
 */
package app.lib.service.telemetry.metrics.pings

/**
 * Stands in for a telemetry service, which is not rebuilt here: a submitted ping is counted, and
 * nothing is sent.
 */
object Pings {
    class Ping(val name: String) {
        var submitted = 0
            private set

        fun submit() {
            submitted++
        }
    }

    val firstPing = Ping("first")
    val secondPing = Ping("second")
    val thirdPing = Ping("third")
    val fourthPing = Ping("fourth")
}
