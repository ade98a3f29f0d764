package com.unity3d.ads;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The SDK's public facade, as the game's scripts and the ad-quality SDK call it: its error and
 * completion types, its version and the listeners that the host registers.
 */
public final class UnityAds {
    /** The SDK's version name; the part before the first dot is its major version. */
    public static final String VERSION_NAME = "1.0.0";

    private static final Set<IUnityAdsListener> listeners = new CopyOnWriteArraySet<>();
    private static volatile String userIdentifier;

    private UnityAds() {
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR,
        INVALID_ARGUMENT
    }

    public enum UnityAdsLoadError {
        INITIALIZE_FAILED,
        INTERNAL_ERROR,
        NO_FILL,
        TIMEOUT
    }

    public enum UnityAdsShowError {
        INTERNAL_ERROR,
        ALREADY_SHOWING,
        TIMEOUT,
        EXPIRED
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }

    public static String getVersion() {
        return VERSION_NAME;
    }

    /** The host's own id for its user, sent with token requests; null until the host sets one. */
    public static String getUserIdentifier() {
        return userIdentifier;
    }

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    /** Replaces all registered listeners by this one. */
    public static void setListener(IUnityAdsListener listener) {
        listeners.clear();
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /** The first registered listener, or null. */
    public static IUnityAdsListener getListener() {
        for (IUnityAdsListener listener : listeners) {
            return listener;
        }
        return null;
    }

    public static void addListener(IUnityAdsListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }
}
