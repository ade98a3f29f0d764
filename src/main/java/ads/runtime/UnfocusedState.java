package ads.runtime;

import com.unity3d.ads.core.data.repository.FocusState;

import java.lang.ref.WeakReference;

/**
 * The app lost focus in the given activity; the counterpart of FocusedState.
 */
public final class UnfocusedState implements FocusState {
    /** Held weakly so this state never keeps the activity alive. */
    public final WeakReference activity;

    public UnfocusedState(WeakReference weakReference) {
        this.activity = weakReference;
    }

    @Override
    public final WeakReference getActivity() {
        return activity;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || (object instanceof UnfocusedState && activity.equals(((UnfocusedState) object).activity));
    }

    @Override
    public final int hashCode() {
        return activity.hashCode();
    }

    @Override
    public final String toString() {
        return "Unfocused(activity=" + activity + ")";
    }
}
