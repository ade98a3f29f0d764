package com.unity3d.services.core.request;

/**
 * How a web request ended.
 */
public enum WebRequestEvent {
    /**
     * The only two ends a web request can report.
     */
    COMPLETE,
    FAILED
}
