package ads.recovery

import kotlinx.coroutines.flow.Flow

/**
 * Where the focus monitor reads the app's activity lifecycle: a flow of the activities'
 * [com.unity3d.ads.core.domain.LifecycleEvent]s, or null when there is no Application to observe.
 */
interface LifecycleFlowSource {
    /**
     * Items are typed Any?, so each collector has to cast the events itself.
     */
    fun getLifecycleFlow(): Flow<Any?>?
}
