package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import com.unity3d.services.ads.UnityAdsUseCases;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The SDK's public facade, as the game's scripts and the ad-quality SDK call it: initialize, load,
 * show and get a token (each run through the SDK's use cases), its error and completion types, its
 * version and the listeners that the host registers.
 */
public final class UnityAds {
    /** The SDK's version name; the part before the first dot is its major version. */
    public static final String VERSION_NAME = "4.22.0";

    /**
     * A set, so adding the same listener twice keeps one entry. Copy-on-write lets getListener
     * iterate while another thread adds or removes listeners.
     */
    private static final Set<IUnityAdsListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * volatile, so a value set on one thread is seen by the thread that later reads it for a token
     * request.
     */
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
        // Passing null clears every listener and registers none.
        listeners.clear();
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /** The first registered listener, or null. */
    public static IUnityAdsListener getListener() {
        // The set keeps insertion order, so this is the earliest added listener still registered.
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
        // Removing a listener that is not registered, or null, leaves the set as it was.
        listeners.remove(listener);
    }

    /** Initializes the SDK for a game id with the gateway; the listener hears how it ended. */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        UnityAdsUseCases.initialize(context, gameId, testMode, listener);
    }

    public static void initialize(Context context, String gameId, IUnityAdsInitializationListener listener) {
        // testMode defaults to false.
        initialize(context, gameId, false, listener);
    }

    public static boolean isInitialized() {
        return UnityAdsUseCases.isInitialized();
    }

    /** Loads an ad for a placement; the listener hears loaded or failed to load. */
    public static void load(String placementId, UnityAdsLoadOptions options, IUnityAdsLoadListener listener) {
        UnityAdsUseCases.load(placementId, options, listener);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        // A fresh options object, with no object id and no load configuration set.
        load(placementId, new UnityAdsLoadOptions(), listener);
    }

    /** Shows the ad loaded for a placement; the listener hears its show events. */
    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        UnityAdsUseCases.show(placementId, options, listener);
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        show(activity, placementId, new UnityAdsShowOptions(), listener);
    }

    /** Hands the listener a header-bidding token for the configuration (null before initialization). */
    public static void getToken(TokenConfiguration configuration, IUnityAdsTokenListener listener) {
        UnityAdsUseCases.getToken(configuration, listener);
    }

    public static void getToken(IUnityAdsTokenListener listener) {
        // Asks for format UNSPECIFIED with no placement, mediation ad unit or network, banner size
        // or extras.
        getToken(new TokenConfiguration(AdFormat.UNSPECIFIED, null, null, null, null, null), listener);
    }
}
