/*
 * An immutable lifecycle event for a resumed activity, holding it through a WeakReference. equals
 * and hashCode use the WeakReference object, which has identity equality. Two events match only
 * when built from the same reference instance, even if they point to the same activity.
 */
package ads.recovery;

import com.unity3d.ads.core.domain.LifecycleEvent;

import java.lang.ref.WeakReference;

public final class ResumedLifecycleEvent implements LifecycleEvent {
    public final WeakReference activity;

    public ResumedLifecycleEvent(WeakReference weakReference) {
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
        if (other instanceof ResumedLifecycleEvent) {
            ResumedLifecycleEvent that = (ResumedLifecycleEvent) other;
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
        // Prints the WeakReference object, not the referenced activity.
        return "Resumed(activity=" + this.activity + ")";
    }
}
