package com.privonor.android.mobile;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Keeps, across process restarts, whether the payment redirect may relaunch the game when no
 * payment flow of this process waits for it.
 */
final class PaymentRedirectPreferences {
    private static final String PREFS = "privonor_mobile_payment_redirect";
    private static final String KEY_RELAUNCH = "relaunch_app";

    private PaymentRedirectPreferences() {
    }

    /**
     * apply() writes in the background, but a read in the same process right after it already sees
     * the new value.
     */
    static void persist(@NonNull Context context, boolean redirectAppRelaunchEnabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_RELAUNCH, redirectAppRelaunchEnabled).apply();
    }

    static boolean isRelaunchEnabled(@NonNull Context context) {
        // Relaunch stays off until persist has stored true.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_RELAUNCH, false);
    }
}
