package com.unity3d.services.monetization.placementcontent.ads;

/**
 * Adapts show listeners of placement content; the ad-quality SDK looks this class up.
 */
public final class ShowAdListenerAdapter {
}
