package com.privonor.android.mobile;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;
import androidx.core.content.ContextCompat;

import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy;

import support.RequestHandler;

/**
 * Opens a page as a trusted web activity on top of an activity, with a splash screen while it
 * loads. One launch is live at a time: a new request replaces the launcher of the previous one.
 */
public final class CustomTrustedWebActivity {

    /** The splash screen of a launch: its image, how the image is scaled, the background colour and the fade-out time. */
    public static final class SplashScreen {
        @NonNull
        final CustomTrustedWebActivityImageRef imageRef;
        @NonNull
        final ImageView.ScaleType scaleType;
        @ColorRes
        final int backgroundColorRes;
        final int fadeOutDurationMillis;

        public SplashScreen(@NonNull CustomTrustedWebActivityImageRef imageRef, @NonNull ImageView.ScaleType scaleType,
                            @ColorRes int backgroundColorRes, int fadeOutDurationMillis) {
            this.imageRef = imageRef;
            this.scaleType = scaleType;
            this.backgroundColorRes = backgroundColorRes;
            this.fadeOutDurationMillis = fadeOutDurationMillis;
        }
    }

    /** A page to open, with its screen orientation (androidx.browser.trusted.ScreenOrientation). */
    public static final class Request {
        @NonNull
        final Activity activity;
        @NonNull
        final String url;
        final int screenOrientation;
        @NonNull
        final SplashScreen splashScreen;

        public Request(@NonNull Activity activity, @NonNull String url, int screenOrientation, @NonNull SplashScreen splashScreen) {
            this.activity = activity;
            this.url = url;
            this.screenOrientation = screenOrientation;
            this.splashScreen = splashScreen;
        }
    }

    private static final class InstanceHolder {
        static final CustomTrustedWebActivity INSTANCE = new CustomTrustedWebActivity();
    }

    @Nullable
    private CustomTwaLauncher launcher;
    @Nullable
    private SplashScreenStrategy splashScreenStrategy;
    @Nullable
    private CustomTabsSession cachedSession;

    private CustomTrustedWebActivity() {
    }

    @NonNull
    public static CustomTrustedWebActivity getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Launches the request. cachedSession is the pay station's warmed-up browser session, if any;
     * a Custom Tabs session among them is kept for the launch.
     */
    public void launch(@NonNull Request request, @Nullable Object cachedSession) {
        this.cachedSession = cachedSession instanceof CustomTabsSession ? (CustomTabsSession) cachedSession : null;
        handleRequest(this, null, request);
    }

    /** The splash screen of the launch in progress. */
    static void configureSplashScreen(@NonNull SplashScreenStrategy strategy) {
        getInstance().splashScreenStrategy = strategy;
    }

    static void handleRequest(@NonNull CustomTrustedWebActivity activity, @Nullable RequestHandler handler, @NonNull Request request) {
        final CustomTrustedWebActivityImageRef imageRef = request.splashScreen.imageRef;
        final SplashImageCallback imageCallback = new SplashImageCallback(request.activity);
        CustomTrustedWebActivitySplashScreenStrategy.Image image =
                (CustomTrustedWebActivitySplashScreenStrategy.Image) imageRef.fold(new CompositeCallbacks(0), imageCallback, imageCallback);
        if (image == null) {
            image = CustomTrustedWebActivitySplashScreenStrategy.Image.empty();
        }
        configureSplashScreen(new CustomTrustedWebActivitySplashScreenStrategy(
                request.activity,
                image,
                request.splashScreen.scaleType,
                ContextCompat.getColor(request.activity, request.splashScreen.backgroundColorRes),
                request.splashScreen.fadeOutDurationMillis));

        if (activity.launcher != null) {
            activity.launcher.destroy();
        }
        activity.launcher = new CustomTwaLauncher(request.activity);
        final TrustedWebActivityIntentBuilder builder = new TrustedWebActivityIntentBuilder(Uri.parse(request.url))
                .setScreenOrientation(request.screenOrientation);
        Logger.debug("[TWA] Launching (url=%s cached_session=%s)", request.url, activity.cachedSession != null);
        activity.launcher.launch(builder, activity.splashScreenStrategy, null, new CompositeCallbacks(0));
    }
}
