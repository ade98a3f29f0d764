// Stand-in for Android Browser Helper's splash-screen strategy interface (the library is not served by
// the registries this build reaches): the members that the store SDK's trusted-web-activity launcher calls.
package com.google.androidbrowserhelper.trusted.splashscreens;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

public interface SplashScreenStrategy {
    /** Called when the launch starts, before the provider is connected. */
    void onTwaLaunchInitiated(String providerPackage, TrustedWebActivityIntentBuilder builder);

    /** Adds the splash screen to the builder; onReadyCallback runs once the launch may go on. */
    void configureTwaBuilder(TrustedWebActivityIntentBuilder builder, CustomTabsSession session, Runnable onReadyCallback);
}
