package com.privonor.android.mobile;

import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Reads the system bar colours that a trusted web activity will show from the extras of its
 * launch intent, and names the providers that can show it.
 */
public final class CustomTrustedWebActivitySystemBarColorPredictor {

    private CustomTrustedWebActivitySystemBarColorPredictor() {
    }

    @Nullable
    static Integer extractToolbarColor(@NonNull Bundle extras) {
        return extractColor(extras, CustomTabsIntent.EXTRA_TOOLBAR_COLOR);
    }

    @Nullable
    static Integer extractNavigationBarColor(@NonNull Bundle extras) {
        return extractColor(extras, CustomTabsIntent.EXTRA_NAVIGATION_BAR_COLOR);
    }

    @Nullable
    static Integer extractNavigationBarDividerColor(@NonNull Bundle extras) {
        return extractColor(extras, CustomTabsIntent.EXTRA_NAVIGATION_BAR_DIVIDER_COLOR);
    }

    @Nullable
    private static Integer extractColor(@NonNull Bundle extras, @NonNull String key) {
        // getInt gives 0 for a missing key, and 0 is also a valid colour. The key check keeps
        // "absent" as null.
        return extras.containsKey(key) ? extras.getInt(key) : null;
    }

    @NonNull
    static String toPackageName(@NonNull ResolveInfo resolveInfo) {
        // A ResolveInfo without activityInfo must carry serviceInfo. Otherwise this throws a
        // NullPointerException.
        return resolveInfo.activityInfo != null ? resolveInfo.activityInfo.packageName : resolveInfo.serviceInfo.packageName;
    }

    /** Whether a provider's service filter handles the given action. */
    static boolean filterMatches(@NonNull String action, @NonNull IntentFilter filter) {
        // Only the action is matched. Categories, schemes and data in the filter are ignored.
        return filter.hasAction(action);
    }
}
