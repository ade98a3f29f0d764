package tracking

import com.unity3d.ads.core.data.repository.FocusState
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Follows the app's focus: the current focus state, the time each tracked activity gained focus,
 * and a listener told of changes and durations.
 */
class FocusTracker(
    @JvmField val listener: Listener,
    @JvmField val trackedActivities: TrackedActivities,
    @JvmField val timeSource: TimeSource,
) {
    /**
     * Starts null: no focus state is known until the first one is set; a MutableStateFlow drops a
     * set equal to its current value.
     */
    @JvmField
    val currentFocus = MutableStateFlow<FocusState?>(null)

    @JvmField
    var lastFocusedActivity: String? = null

    /**
     * One mark per activity name; a later put for the same name replaces the earlier mark.
     */
    @JvmField
    val focusStartMarks = HashMap<String, TimeMark>()

    interface Listener {
        fun onFocusTypeChanged()

        fun onTrackedActivityFocus()

        fun onFocusDuration(durationMs: Int)
    }

    /** The names of the tracked activities, encoded as byte strings. */
    interface TrackedActivities {
        val names: StateFlow<List<Any?>>
    }
}
