package timing

import kotlin.time.Duration
import kotlin.time.TimeMark

/**
 * The time passed since a start mark, for the SDK's timing diagnostics. Java callers take their
 * start mark from System.nanoTime() and get nanoseconds back.
 */
object DurationConverter {
    @JvmStatic
    fun elapsedSince(mark: TimeMark): Duration = mark.elapsedNow()

    /**
     * startNanos must also come from System.nanoTime, which only measures elapsed time. A
     * wall-clock start gives a meaningless difference.
     */
    @JvmStatic
    fun elapsedSince(startNanos: Long): Long = System.nanoTime() - startNanos

    /** The same reading under the name the show event collector calls. */
    @JvmStatic
    fun elapsed(startNanos: Long): Long = elapsedSince(startNanos)

    /** DurationConverter(start), as the show event collector writes it: the same reading. */
    operator fun invoke(startNanos: Long): Long = elapsedSince(startNanos)
}
