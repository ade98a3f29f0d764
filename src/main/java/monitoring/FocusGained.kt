package monitoring

import com.unity3d.ads.core.data.repository.FocusState
import java.lang.ref.WeakReference

/** The app gained focus in [activity]. */
class FocusGained(private val activity: WeakReference<*>) : FocusState {
    /**
     * Held weakly, so the activity may be gone and get() can return null.
     */
    override fun getActivity(): WeakReference<*> = activity
}
