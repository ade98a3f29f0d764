package com.unity3d.ads.core.domain;

import java.lang.ref.WeakReference;

/**
 * A lifecycle change of an activity.
 */
public interface LifecycleEvent {
    /**
     * A weak reference, so the event does not keep the activity alive. get() returns null once the
     * activity has been collected.
     */
    WeakReference getActivity();
}
