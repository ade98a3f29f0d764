package com.iab.omid.library.unity3d.devicevolume;

/**
 * Marker interface of the device-volume observer.
 */
public interface c_2 {
}
