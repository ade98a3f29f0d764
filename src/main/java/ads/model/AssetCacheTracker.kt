package ads.model

import kotlin.time.ComparableTimeMark
import kotlin.time.DurationUnit
import kotlin.time.TimeSource

/**
 * Collects timing and outcome of named caching calls. Shared counters are only touched inside this
 * object's lock.
 */
class AssetCacheTracker {
    private val timeSource: TimeSource.WithComparableMarks = TimeSource.Monotonic

    /** Number of calls that started. */
    private var startedCount: Int = 0
    /** Number of calls that succeeded. */
    private var successCount: Int = 0
    private var earliestStart: ComparableTimeMark? = null
    private var latestEnd: ComparableTimeMark? = null

    /** key = unique name; value = reported size, summed up as the cached asset size in bytes. */
    private val durations = mutableMapOf<String, Long>()

    /** unique names that were started */
    private val startedNames = linkedSetOf<String>()
    /** unique names that has caching results, usually matched with started names */
    private val completedNames = linkedSetOf<String>()

    @Synchronized
    fun record(name: String, start: ComparableTimeMark, end: ComparableTimeMark, record: CallRecord?) {

        // Keeps the minimum start over all calls. For example, starts at 10 ms and 5 ms give 5 ms.
        val s = earliestStart?.let { old -> if (old <= start) old else start } ?: start
        earliestStart = s
        // Keeps the maximum end, so overlapping calls count once in the overall span.
        val e = latestEnd?.let { old -> if (old >= end) old else end } ?: end
        latestEnd = e

        // A null record marks a thrown call. It widens the time span but adds no completion,
        // success or size.
        when (record) {
            null -> {
                // do nothing
            }
            else -> {
                completedNames.add(name)
                if (record.fromCache) successCount++
                record.sizeBytes.takeIf { it >= 0 }?.let { size -> durations[name] = size }
            }
        }
    }

    /** Calculates snapshot values based on the last collected data. */
    fun snapshot(): CacheSnapshot {
        synchronized(this) {
            // cache hit -> true if started execution are same number as success number execution
            val cacheHit = when (startedCount) {
                0 -> {
                    null
                }

                else -> {
                    successCount == startedCount
                }
            }

            // sum up reported sizes of all calls
            val cachingTimeMs: Long? = when (durations.isEmpty()) {
                true -> {
                    null
                }

                else -> {
                    durations.values.sum()
                }
            }

            // duration between earliest start and latest stop, including delays
            val assetCacheCompletionLatencyMs: Long? = when {
                // The span covers gaps between calls. Calls running 0–100 ms and 300–400 ms give
                // 400 ms.
                earliestStart != null && latestEnd != null -> {
                    (latestEnd!! - earliestStart!!).toLong(DurationUnit.MILLISECONDS)
                }

                else -> {
                    null
                }
            }

            // mandatory files requested -> started calls
            val mandatoryFilesRequested = startedNames.size.takeIf { it > 0 }
            // mandatory files cached -> completed calls
            val mandatoryFilesCached = startedNames.isNotEmpty().let { wasStarted ->
                when {
                    wasStarted -> completedNames.size
                    else -> null
                }
            }

            return CacheSnapshot(
                cacheHit = cacheHit,
                cachedAssetSizeBytes = cachingTimeMs,
                cachingTimeMs = assetCacheCompletionLatencyMs,
                mandatoryFilesRequested = mandatoryFilesRequested,
                mandatoryFilesCached = mandatoryFilesCached
            )
        }
    }

    suspend fun <T> trackCall(name: String, block: suspend () -> T, transform: (T) -> CallRecord): T {
        // Counted before the block runs, so calls still in flight lower cacheHit and increase the
        // requested count.
        synchronized(this) {
            startedCount++
            startedNames.add(name)
        }
        val start = timeSource.markNow()

        val t = try {
            // Exceptions, including cancellation, are recorded without a result and then rethrown
            // unchanged.
            block()
        } catch (e: Throwable) {
            val end = timeSource.markNow()
            record(name, start, end, null)
            throw e
        }
        val end = timeSource.markNow()
        // If transform throws, the call is left counted as started but never recorded.
        val result = transform(t)
        record(name, start, end, result)
        return t
    }
}
