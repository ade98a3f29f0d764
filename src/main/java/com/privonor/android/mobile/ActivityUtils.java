/*
 * Picks which payment activity configuration to use and turns trusted web activity image settings
 * into image references. adjustForOptimalActivity replaces a null configuration with the default
 * trusted web activity one. It returns system activities unchanged. For any other configuration it
 * converts it to an ActivityType, asks BrowserUtils which type the device can actually use, and
 * maps that answer back to a configuration. The image helpers fold an optional image into a
 * drawable or filepath reference, with a built-in drawable for each fallback case.
 */
package com.privonor.android.mobile;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privonor.android.payments.ui.ActivityType;
import com.privonor.android.payments.ui.utils.BrowserUtils;
import com.privonor.android.payments.ui.utils.TrustedWebActivityImageRef;

import java.util.Optional;

public final class ActivityUtils {
    /**
     * The instance is created only when this nested class is first touched, so the default
     * configuration is built on first use and then shared.
     */
    public static final class DefaultActivityHolder {
        public static final ConfigWithoutIntegration.Payments.Activity INSTANCE = ConfigWithoutIntegration.Payments.Activity.forTrustedWebActivity();

        private DefaultActivityHolder() {
        }
    }

    public static final class DefaultTrustedWebActivityRefHolder {
        /**
         * Shared default splash image, created on first access like the default activity.
         */
        public static final TrustedWebActivityImageRef INSTANCE = TrustedWebActivityImageRef.forDrawableId(R.drawable.privonor_mobile_twa_splash);

        private DefaultTrustedWebActivityRefHolder() {
        }
    }

    @NonNull
    public static ConfigWithoutIntegration.Payments.Activity getDefaultActivity() {
        return DefaultActivityHolder.INSTANCE;
    }

    @NonNull
    public static TrustedWebActivityImageRef getDefaultTrustedWebActivityImage() {
        return DefaultTrustedWebActivityRefHolder.INSTANCE;
    }

    static TrustedWebActivityImageRef getSquareImageRef() {
        return TrustedWebActivityImageRef.forDrawableId(R.drawable.square);
    }

    @NonNull
    public static ConfigWithoutIntegration.Payments.Activity adjustForOptimalActivity(@NonNull Context context, @Nullable ConfigWithoutIntegration.Payments.Activity activity) {
        if (activity == null) {
            activity = getDefaultActivity();
        }
        if (activity.isSystem()) {
            return activity;
        }
        ActivityType preferredType = convActivityToActivityType(activity);
        // Starts as WEB_VIEW so that a failed deduction falls through the switch below and yields
        // a web view configuration.
        ActivityType activityType = ActivityType.WEB_VIEW;
        try {
            // preferredType can be null here, because convActivityToActivityType returns null for
            // one of its fold branches.
            activityType = BrowserUtils.deduceActivityType(context, preferredType);
        } catch (Exception e) {
            // The message reports the fallback type, which is still WEB_VIEW at this point.
            Logger.errorD("Failed to deduce an activity type on the preferred configuration, falling back to `%s` (type=%s activity=%s)", activityType, preferredType, activity);
        }
        switch (activityType) {
            case WEB_VIEW:
                return ConfigWithoutIntegration.Payments.Activity.forWebView();
            case CUSTOM_TABS:
                return ConfigWithoutIntegration.Payments.Activity.forCustomTabs();
            case TRUSTED_WEB_ACTIVITY:
                // The caller's own trusted web activity settings, such as its image, are kept only
                // if it already asked for one. For example, a custom tabs configuration on which
                // BrowserUtils deduces TRUSTED_WEB_ACTIVITY gets the shared default configuration
                // instead.
                return activity.isTrustedWebActivity() ? activity : getDefaultActivity();
            default:
                return activity;
        }
    }

    @Nullable
    public static ActivityType convActivityToActivityType(@NonNull ConfigWithoutIntegration.Payments.Activity activity) {
        // One lambda per shape of configuration. The first yields null, which is why the result is
        // @Nullable.
        return activity.fold(() -> {
            return getNullActivityType();
        }, () -> {
            return getWebViewActivityType();
        }, () -> {
            return getCustomTabsActivityType();
        }, (trustedWebActivity) -> {
            return trustedWebActivityType(trustedWebActivity);
        });
    }

    static ActivityType getNullActivityType() {
        return null;
    }

    static ActivityType trustedWebActivityType(ConfigWithoutIntegration.Payments.Activity.TrustedWebActivity trustedWebActivity) {
        return ActivityType.TRUSTED_WEB_ACTIVITY;
    }

    static ActivityType getCustomTabsActivityType() {
        return ActivityType.CUSTOM_TABS;
    }

    static ActivityType getWebViewActivityType() {
        return ActivityType.WEB_VIEW;
    }

    @NonNull
    public static TrustedWebActivityImageRef convertTWAActivityToImage(@NonNull ConfigWithoutIntegration.Payments.Activity.TrustedWebActivity twa) {
        // A trusted web activity with no image gets the square drawable, not the default splash
        // drawable.
        return Optional.ofNullable(twa.getImage()).map((image) -> {
            return convertTWAImage(image);
        }).orElseGet(() -> {
            return getSquareImageRef();
        });
    }

    static TrustedWebActivityImageRef convertTWAImage(ConfigWithoutIntegration.Payments.Activity.TrustedWebActivity.Image image) {
        // The third branch takes no value and resolves to the shared default splash image.
        return image.fold((drawableId) -> {
            return drawableIdToImageRef(drawableId);
        }, (filepath) -> {
            return filepathToImageRef(filepath);
        }, ActivityUtils::getDefaultTrustedWebActivityImage);
    }

    private static TrustedWebActivityImageRef filepathToImageRef(ConfigWithoutIntegration.Payments.Activity.TrustedWebActivity.Image.Filepath image) {
        return TrustedWebActivityImageRef.forFilepath(image.getPath());
    }

    private static TrustedWebActivityImageRef drawableIdToImageRef(ConfigWithoutIntegration.Payments.Activity.TrustedWebActivity.Image.DrawableId image) {
        return TrustedWebActivityImageRef.forDrawableId(image.getId());
    }
}
