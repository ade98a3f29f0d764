package com.unity3d.ads.adplayer.model;

/**
 * An event the SDK sends to the ad's web view: its category (a()), its name and its parameters.
 */
public interface WebViewEvent {
    /**
     * Sent first in the array the bridge hands the page, ahead of the name and parameters.
     */
    String a();

    String getName();

    Object[] getParameters();
}
