package com.unity3d.coherence;

/** Sink that posts each event straight onto the native bridge. */
public final class PlatformEventPoster implements PlatformEventObserver$Sink {
    public final long nativeHandle;

    public PlatformEventPoster(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    public final void postEvent(int eventType, int flags, String source) {
        // Events are posted on the caller's thread with no buffering or filtering.
        CoherenceBridge.postPlatformEvent(nativeHandle, eventType, flags, source);
    }
}
