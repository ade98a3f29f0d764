package timing

import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * A duration as the milliseconds that the diagnostic events carry.
 */
object DoubleConverter {
    @JvmStatic
    fun toDouble(duration: Duration): Double = duration.toDouble(DurationUnit.MILLISECONDS)

    /**
     * For example, 1_500_000 ns gives 1.5 ms.
     */
    @JvmStatic
    fun toDouble(nanos: Long): Double = nanos / 1_000_000.0
}
