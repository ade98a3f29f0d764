package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * Receives the store's purchase events (events mode); returns true once it has handled the event.
 */
public interface IPrivonorEventListener {
    /**
     * Returning false means this listener did not handle the event.
     */
    boolean onEvent(@NonNull PrivonorEvent event);
}
