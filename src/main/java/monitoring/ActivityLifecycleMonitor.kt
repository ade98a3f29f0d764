package monitoring

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Watches the activity lifecycle once observation is started: keeps the requested orientation of
 * the current activity, and whether the lifecycle is being observed.
 */
class ActivityLifecycleMonitor(
    @JvmField val lifecycleSource: LifecycleSource,
    @JvmField val logger: MonitorLogger,
    @JvmField val baseContext: CoroutineContext,
    @JvmField val extraContext: CoroutineContext,
) {
    /**
     * Starts at -1, Android's SCREEN_ORIENTATION_UNSPECIFIED, until a current activity is seen.
     */
    @JvmField
    val requestedOrientation = MutableStateFlow(-1)

    /**
     * False until observation starts.
     */
    @JvmField
    val isObserving = MutableStateFlow(false)

    /** Where the lifecycle events come from; null when there is no Application to observe. */
    interface LifecycleSource {
        // A null flow means there is nothing to observe.
        fun lifecycleEvents(): Flow<Any?>?
    }

    interface MonitorLogger {
        fun log(message: String, error: Throwable?)
    }
}
