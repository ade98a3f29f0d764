// Stand-in for the vendor's payments module (com.privonor.android.payments): payment is not rebuilt.
package com.privonor.android.payments.caching;

import android.content.Context;

public final class PayStationCache {
    public static final Companion Companion = new Companion();
    private static PayStationCache instance;

    private PayStationCache() {
    }

    /** A warmed-up pay-station browser session; the stand-in keeps none. */
    public Object getCachedSession() {
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public synchronized PayStationCache getInstance(Context context) {
            if (instance == null) instance = new PayStationCache();
            return instance;
        }
    }
}
