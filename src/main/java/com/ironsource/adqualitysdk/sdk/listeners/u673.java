package com.ironsource.adqualitysdk.sdk.listeners;

import android.app.Application;

/**
 * Activity lifecycle callbacks plus the foreground and background calls.
 */
public interface u673 extends Application.ActivityLifecycleCallbacks, u6ba {
}
