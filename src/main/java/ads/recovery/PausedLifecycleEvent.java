/*
 * An immutable lifecycle event for a paused activity, holding the activity only through a
 * WeakReference. Equality and hash code delegate to that WeakReference, which compares by
 * identity. Events are therefore equal only when they share the same reference object.
 */
package ads.recovery;

import com.unity3d.ads.core.domain.LifecycleEvent;

import java.lang.ref.WeakReference;

public final class PausedLifecycleEvent implements LifecycleEvent {
    public final WeakReference activity;

    public PausedLifecycleEvent(WeakReference weakReference) {
        this.activity = weakReference;
    }

    @Override
    public final WeakReference getActivity() {
        return this.activity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PausedLifecycleEvent) {
            PausedLifecycleEvent that = (PausedLifecycleEvent) other;
            if (this.activity.equals(that.activity)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.activity.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the WeakReference object, not the activity it refers to.
        return "Paused(activity=" + this.activity + ")";
    }
}
