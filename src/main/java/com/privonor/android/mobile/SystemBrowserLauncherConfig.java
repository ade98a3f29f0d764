package com.privonor.android.mobile;

/**
 * Settings of the system browser launcher: how long after the user is back in the app the page
 * counts as closed.
 */
public final class SystemBrowserLauncherConfig {
    /**
     * In milliseconds; no range check is made here.
     */
    private final long returnTimeoutMillis;

    public SystemBrowserLauncherConfig(long returnTimeoutMillis) {
        this.returnTimeoutMillis = returnTimeoutMillis;
    }

    public long getReturnTimeoutMillis() {
        return returnTimeoutMillis;
    }
}
