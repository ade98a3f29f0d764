package com.unity3d.ads.core.data.repository;

import java.lang.ref.WeakReference;

/**
 * A change of the app's focus, with the activity it concerns.
 */
public interface FocusState {
    /**
     * Weak, so a focus event does not keep a finished activity alive. get() may return null.
     */
    WeakReference getActivity();
}
