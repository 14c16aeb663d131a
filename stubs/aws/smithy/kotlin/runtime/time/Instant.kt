// Stand-in for the runtime that the library's files import: a point in time.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

data class Instant(val epochSeconds: Long, val nanosecondsOfSecond: Int) {
    companion object {
        /**
         * Reads a decimal count of seconds since the epoch: "1.5" is 1.5 seconds after it.
         */
        fun fromEpochSeconds(ts: String): Instant {
            val value = BigDecimal(ts)
            val seconds = value.setScale(0, RoundingMode.FLOOR)
            return Instant(seconds.longValueExact(), value.subtract(seconds).movePointRight(9).toInt())
        }
    }
}
