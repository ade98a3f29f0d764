// Stand-in for the social SDK's entry class (outside code): the executor its background tasks run on and the
// application context it was set up with (none until a caller sets it), and the domain its hosts live under.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FacebookSdk {
    public static volatile Context applicationContext;
    private static Executor executor;

    private FacebookSdk() {
    }

    public static synchronized Executor getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    public static String getFacebookDomain() {
        return "facebook.com";
    }

    /**
     * Null before set-up here; the Facebook SDK throws instead.
     */
    public static Context getApplicationContext() {
        return applicationContext;
    }
}
