package com.iab.omid.library.mmadbridge.devicevolume;

/**
 * Marker interface of the device-volume observer.
 */
public interface c_2 {
}
