package state

import android.view.InputEvent
import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the last touch on the ad's web view, the input event that an attribution source
 * registration names. Set as the view's touch listener, it lets every touch through.
 */
class TouchEventHolder : View.OnTouchListener {
    @JvmField
    val lastInputEvent = MutableStateFlow<InputEvent?>(null)

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // A copy is kept because the system recycles the event after dispatch.
        lastInputEvent.value = MotionEvent.obtain(event)
        // Returning false leaves the touch to the view, so its own handling still runs.
        return false
    }
}
