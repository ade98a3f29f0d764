package recovery

import ads.recovery.DestroyedLifecycleEvent
import ads.recovery.LifecycleFlowSource
import ads.recovery.PausedLifecycleEvent
import ads.recovery.ResumedLifecycleEvent
import android.app.Activity
import android.app.Application
import android.os.Bundle
import appcontext.AdFormatHelper
import appcontext.AdLoadHandler
import com.unity3d.ads.core.log.Logger
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The recovery policy over the SDK's context handler, logging through the SDK's logger. It is the
 * lifecycle source of the focus monitor: the activities' resumes, pauses and ends in the
 * application the SDK was given, while the flow is collected.
 */
class RecoveryPolicy(
    val callback: AdLoadHandler,
    val logger: Logger,
) : LifecycleFlowSource {
    override fun getLifecycleFlow(): Flow<Any?>? {
        // Without an Application context no callbacks can be registered, so null means there is no
        // lifecycle source.
        val application = AdFormatHelper.getContext() as? Application ?: return null
        // The flow is cold: callbacks are registered for each collector and only while it
        // collects.
        return callbackFlow {
            val callbacks = object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

                override fun onActivityStarted(activity: Activity) {}

                override fun onActivityResumed(activity: Activity) {
                    // trySend never suspends, so the main thread is not blocked; on a full or
                    // closed channel the event is dropped. Events hold the activity weakly.
                    trySend(ResumedLifecycleEvent(WeakReference(activity)))
                }

                override fun onActivityPaused(activity: Activity) {
                    trySend(PausedLifecycleEvent(WeakReference(activity)))
                }

                override fun onActivityStopped(activity: Activity) {}

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

                override fun onActivityDestroyed(activity: Activity) {
                    trySend(DestroyedLifecycleEvent(WeakReference(activity)))
                }
            }
            application.registerActivityLifecycleCallbacks(callbacks)
            // awaitClose keeps the flow open and unregisters when collection ends; without it
            // callbackFlow throws.
            awaitClose { application.unregisterActivityLifecycleCallbacks(callbacks) }
        }
    }
}
