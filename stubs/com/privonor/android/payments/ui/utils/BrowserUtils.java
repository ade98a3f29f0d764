// Stand-in for the vendor's payments module (com.privonor.android.payments): payment is not rebuilt.
// It keeps the browser preferences it is given and picks the payment page's activity type from them.
package com.privonor.android.payments.ui.utils;

import android.content.Context;

import com.privonor.android.payments.ui.ActivityType;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class BrowserUtils {
    private static Set<String> blacklistedProviders = Collections.emptySet();
    private static Set<String> blacklistedTWAProviders = Collections.emptySet();
    private static Map<String, Float> providerWeights = Collections.emptyMap();
    private static boolean embeddedProviderBlacklistEnabled;
    private static boolean embeddedTWAProviderBlacklistEnabled;
    private static boolean fallbackToFirstAvailableTWA;

    private BrowserUtils() {
    }

    public static void setUserBlacklistedProviders(Set<String> providers) {
        blacklistedProviders = providers;
    }

    public static void setEmbeddedProviderBlacklistEnabled(boolean enabled) {
        embeddedProviderBlacklistEnabled = enabled;
    }

    public static void setUserBlacklistedTWAProviders(Set<String> providers) {
        blacklistedTWAProviders = providers;
    }

    public static void setEmbeddedTWAProviderBlacklistEnabled(boolean enabled) {
        embeddedTWAProviderBlacklistEnabled = enabled;
    }

    public static void setUserProviderWeights(Map<String, Float> weights) {
        providerWeights = weights;
    }

    public static void setUserFallbackToFirstAvailableTWA(boolean fallback) {
        fallbackToFirstAvailableTWA = fallback;
    }

    /** The preferred type where a browser for it is installed; the web view otherwise. */
    public static ActivityType deduceActivityType(Context context, ActivityType preferred) {
        if (preferred == null || preferred == ActivityType.WEB_VIEW) return ActivityType.WEB_VIEW;
        boolean hasBrowser = !context.getPackageManager().queryIntentServices(
                new android.content.Intent("android.support.customtabs.action.CustomTabsService"), 0).isEmpty();
        return hasBrowser ? preferred : ActivityType.WEB_VIEW;
    }
}
