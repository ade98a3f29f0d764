package com.unity3d.ads;

/**
 * How a shown ad ended for the viewer.
 */
public enum ShowFinishState {
    /**
     * The viewer left the ad before it reached its end.
     */
    SKIPPED,
    COMPLETED
}
