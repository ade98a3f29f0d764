package com.unity3d.services.core.webview;

/**
 * The category of an event that the native side sends to the web view.
 */
public enum WebViewEventCategory {
    /**
     * Adding a constant at the end keeps earlier ordinals; reordering changes them.
     */
    ADUNIT,
    BROADCAST,
    CACHE,
    CONNECTIVITY,
    LIFECYCLE,
    REQUEST,
    RESOLVE,
    STORAGE,
    VIDEOPLAYER
}
