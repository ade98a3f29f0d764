package com.ironsource.adqualitysdk.sdk.listeners;

import android.app.Activity;

/**
 * Told when the app comes to the foreground (b) and goes to the background (c) with an activity.
 */
public interface u6ba {
    void b(Activity activity);

    void c(Activity activity);
}
