package com.ironsource.adqualitysdk.sdk.listeners;

import android.app.Activity;

/**
 * Told when the app goes to the background (b) and comes to the foreground (c) with an activity.
 */
public interface u6ba {
    /**
     * u673 adds these two calls to the standard activity lifecycle callbacks.
     */
    void b(Activity activity);

    void c(Activity activity);
}
