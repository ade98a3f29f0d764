/*
 * An immutable lifecycle event for a destroyed activity, which it holds only through a
 * WeakReference. Equality and hash code come from the WeakReference object, which compares by
 * identity. Two events are equal only when they share the same reference instance, not merely the
 * same activity.
 */
package ads.recovery;

import com.unity3d.ads.core.domain.LifecycleEvent;

import java.lang.ref.WeakReference;

public final class DestroyedLifecycleEvent implements LifecycleEvent {
    public final WeakReference activity;

    public DestroyedLifecycleEvent(WeakReference weakReference) {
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
        if (other instanceof DestroyedLifecycleEvent) {
            DestroyedLifecycleEvent that = (DestroyedLifecycleEvent) other;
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
        // Prints the WeakReference object itself, not the activity it points to.
        return "Destroyed(activity=" + this.activity + ")";
    }
}
