/*
 * Converts Custom Tabs callback navigation codes into a small typed event hierarchy that carries
 * the optional page URL. fromCustomTabsCallbackEvent picks a constructor reference for the code,
 * reads the URL from the extras and applies it; an unknown code yields an empty Maybe. The
 * subclasses have private constructors, so instances come only from this factory and the static
 * create methods, and callers tell events apart by their type.
 */
package com.privonor.android.mobile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsCallback;

import java.util.Optional;
import java.util.function.Function;

abstract class CustomTabsNavigationEvent {

    /**
     * No subclass holds state of its own; the type alone records which callback code arrived.
     */
    public static final class LoadingFinished extends CustomTabsNavigationEvent { private LoadingFinished(@Nullable final String url) { super(url); } }
    public static final class Hidden extends CustomTabsNavigationEvent { private Hidden(@Nullable final String url) { super(url); } }
    public static final class LoadingStarted extends CustomTabsNavigationEvent { private LoadingStarted(@Nullable final String url) { super(url); } }
    public static final class Shown extends CustomTabsNavigationEvent { private Shown(@Nullable final String url) { super(url); } }
    public static final class LoadingFailed extends CustomTabsNavigationEvent { private LoadingFailed(@Nullable final String url) { super(url); } }
    public static final class LoadingAborted extends CustomTabsNavigationEvent { private LoadingAborted(@Nullable final String url) { super(url); } }

    /**
     * Key of the extras entry read for the navigation URL.
     */
    private static final String EXTRA_NAVIGATION_URL = "android.support.customtabs.extra.URL";

    @Nullable
    private final String url;

    /**
     * Private, so only the classes nested here can extend this one.
     */
    private CustomTabsNavigationEvent(@Nullable final String url) {
        this.url = url;
    }

    /**
     * Maps a {@code CustomTabsCallback} navigation event code to its typed event, carrying the optional URL. Unknown
     * codes are dropped with a warning.
     */
    @NonNull
    public static Maybe<CustomTabsNavigationEvent> fromCustomTabsCallbackEvent(final int navigationEvent,
                                                                               @Nullable final Bundle extras) {
        // URL used when no extras bundle is supplied.
        final String url = null;
        // Each known code selects the constructor of its subclass; default yields null to mark the
        // code as unknown.
        final Function<String, CustomTabsNavigationEvent> eventFactory = switch (navigationEvent) {
            case CustomTabsCallback.NAVIGATION_STARTED -> LoadingStarted::new;
            case CustomTabsCallback.NAVIGATION_FINISHED -> LoadingFinished::new;
            case CustomTabsCallback.NAVIGATION_FAILED -> LoadingFailed::new;
            case CustomTabsCallback.NAVIGATION_ABORTED -> LoadingAborted::new;
            case CustomTabsCallback.TAB_SHOWN -> Shown::new;
            case CustomTabsCallback.TAB_HIDDEN -> Hidden::new;
            default -> null;
        };
        if (eventFactory == null) {
            Logger.warnD("[CustomTabsNavigationEvent] Unrecognized custom tabs callback event: %d", navigationEvent);
            return Maybe.none();
        }
        // Bundle.getString returns null when the key is absent, so the URL can be null even when
        // extras are present.
        final var eventUrl = extras == null ? url : extras.getString(EXTRA_NAVIGATION_URL);
        return Maybe.of(eventFactory.apply(eventUrl));
    }

    // The constructor references of fromCustomTabsCallbackEvent, as ParserFunction and ConversionFunction name them.

    static CustomTabsNavigationEvent createLoadingStarted(@Nullable final String url) {
        return new LoadingStarted(url);
    }

    static CustomTabsNavigationEvent createLoadingFinished(@Nullable final String url) {
        return new LoadingFinished(url);
    }

    static CustomTabsNavigationEvent createLoadingFailed(@Nullable final String url) {
        return new LoadingFailed(url);
    }

    static CustomTabsNavigationEvent createLoadingAborted(@Nullable final String url) {
        return new LoadingAborted(url);
    }

    static CustomTabsNavigationEvent createShown(@Nullable final String url) {
        return new Shown(url);
    }

    static CustomTabsNavigationEvent createHidden(@Nullable final String url) {
        return new Hidden(url);
    }

    @NonNull
    public Optional<String> getUrl() {
        // An empty string is treated the same as a missing URL.
        if (url == null || url.isEmpty()) {
            return Optional.empty();
        }
        return Optional.of(url);
    }
}
