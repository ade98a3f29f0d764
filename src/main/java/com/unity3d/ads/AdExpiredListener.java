package com.unity3d.ads;

/**
 * Hears that a loaded ad of type T has expired and can no longer be shown.
 */
public interface AdExpiredListener<T> {
    /**
     * The argument is the expired ad itself, typed by T.
     */
    void onAdExpired(T ad);
}
