package com.privonor.android.mobile;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy;

/**
 * Launches a trusted web activity: binds the Custom Tabs provider, opens a session, lets the splash
 * screen configure the launch and starts it. Without a provider, or when binding fails, the fallback
 * strategy opens the page instead.
 */
public final class CustomTwaLauncher {

    /** Opens the page when no trusted web activity can be launched. */
    public interface FallbackStrategy {
        void launch(Context context, TrustedWebActivityIntentBuilder builder, @Nullable String providerPackage,
                    @Nullable Runnable onLaunched);
    }

    @NonNull
    private final Context context;
    @Nullable
    private String providerPackage;
    @Nullable
    private CustomTabsSession session;
    @Nullable
    private CustomTabsServiceConnection connection;
    /**
     * Once set, it is never cleared: launch throws, and pending connection callbacks launch
     * nothing.
     */
    private boolean destroyed;

    public CustomTwaLauncher(@NonNull Context context) {
        this.context = context;
    }

    public void launch(@NonNull TrustedWebActivityIntentBuilder builder, @Nullable SplashScreenStrategy splashScreenStrategy,
                       @Nullable Runnable onLaunched, @NonNull FallbackStrategy fallbackStrategy) {
        if (destroyed) {
            throw new IllegalStateException("The launcher has been destroyed");
        }
        // The default Custom Tabs provider, or null when no installed package supports Custom
        // Tabs.
        providerPackage = CustomTabsClient.getPackageName(context, null);
        if (providerPackage == null) {
            Logger.debug("[TWA] No Custom Tabs provider, using the fallback");
            launchWithFallbackStrategy(this, fallbackStrategy, builder, onLaunched);
            return;
        }
        if (splashScreenStrategy != null) {
            // The splash strategy hears of the launch before the service is bound.
            splashScreenStrategy.onTwaLaunchInitiated(providerPackage, builder);
        }
        connection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(@NonNull ComponentName name, @NonNull CustomTabsClient client) {
                session = client.newSession(null);
                // A destroy between binding and connection stops both the launch and the fallback.
                if (destroyed) {
                    return;
                }
                // Without a session a trusted web activity cannot be built, so the fallback opens
                // the page.
                if (session == null) {
                    launchWithFallbackStrategy(CustomTwaLauncher.this, fallbackStrategy, builder, onLaunched);
                } else if (splashScreenStrategy != null) {
                    launchWithSplashScreen(CustomTwaLauncher.this, builder, splashScreenStrategy, onLaunched);
                } else {
                    launchTrustedWebActivity(CustomTwaLauncher.this, builder, onLaunched);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // With the session cleared, a later launchTrustedWebActivity does nothing.
                session = null;
            }
        };
        // If binding fails, the connection is dropped so that destroy does not unbind a service
        // that was never bound.
        if (!CustomTabsClient.bindCustomTabsService(context, providerPackage, connection)) {
            connection = null;
            launchWithFallbackStrategy(this, fallbackStrategy, builder, onLaunched);
        }
    }

    public void destroy() {
        destroyed = true;
        if (connection != null) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException e) {
                Logger.errorD(e, "[TWA] The provider's service was not bound");
            }
            connection = null;
        }
        session = null;
    }

    static void launchWithSplashScreen(@NonNull CustomTwaLauncher launcher, @NonNull TrustedWebActivityIntentBuilder builder,
                                       @NonNull SplashScreenStrategy splashScreenStrategy, @Nullable Runnable onLaunched) {
        // The launch waits for the strategy's ready callback. By then the launcher may be
        // destroyed or disconnected, which launchTrustedWebActivity checks again.
        splashScreenStrategy.configureTwaBuilder(builder, launcher.session,
                () -> launchTrustedWebActivity(launcher, builder, onLaunched));
    }

    static void launchWithFallbackStrategy(@NonNull CustomTwaLauncher launcher, @NonNull FallbackStrategy fallbackStrategy,
                                           @NonNull TrustedWebActivityIntentBuilder builder, @Nullable Runnable onLaunched) {
        // providerPackage is null when no provider was found.
        fallbackStrategy.launch(launcher.context, builder, launcher.providerPackage, onLaunched);
    }

    static void launchTrustedWebActivity(@NonNull CustomTwaLauncher launcher, @NonNull TrustedWebActivityIntentBuilder builder,
                                         @Nullable Runnable onLaunched) {
        // When destroyed or disconnected, nothing is launched and onLaunched never runs.
        if (launcher.destroyed || launcher.session == null) {
            return;
        }
        builder.build(launcher.session).launchTrustedWebActivity(launcher.context);
        if (onLaunched != null) {
            onLaunched.run();
        }
    }

    /** Opens the page in a Custom Tab of the provider (any browser when there is none). */
    static void launchDefaultFallback(@NonNull Context context, @NonNull TrustedWebActivityIntentBuilder builder,
                                      @Nullable String providerPackage, @Nullable Runnable onLaunched) {
        final CustomTabsIntent intent = builder.buildCustomTabsIntent();
        if (providerPackage != null) {
            // The Custom Tab is pinned to the provider that was found.
            intent.intent.setPackage(providerPackage);
        }
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.launchUrl(context, builder.getUri());
        if (onLaunched != null) {
            onLaunched.run();
        }
    }

    /** Opens the page in the system browser. */
    static void launchAlternateFallback(@NonNull Context context, @NonNull TrustedWebActivityIntentBuilder builder,
                                        @Nullable String providerPackage, @Nullable Runnable onLaunched) {
        // No package is set, so the system picks the handler for the URI.
        final Intent intent = new Intent(Intent.ACTION_VIEW, builder.getUri());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (onLaunched != null) {
            onLaunched.run();
        }
    }
}
