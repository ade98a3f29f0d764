/*
 * Value type for the focused state that wraps a weak reference to the activity. Equality and hash
 * code delegate to the WeakReference, which uses identity, so two states are equal only when they
 * share one reference object. Wrapping the same activity in two references gives unequal states.
 */
package ads.runtime;

import com.unity3d.ads.core.data.repository.FocusState;

import java.lang.ref.WeakReference;

public final class FocusedState implements FocusState {

    public final WeakReference activity;

    public FocusedState(WeakReference weakReference) {
        this.activity = weakReference;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            return object instanceof FocusedState && activity.equals(((FocusedState) object).activity);
        }
        return true;
    }

    @Override
    public final WeakReference getActivity() {
        return activity;
    }

    @Override
    public final int hashCode() {
        return activity.hashCode();
    }

    @Override
    public final String toString() {
        return "Focused(activity=" + activity + ")";
    }
}
