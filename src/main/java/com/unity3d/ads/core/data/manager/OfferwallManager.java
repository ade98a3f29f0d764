package com.unity3d.ads.core.data.manager;

/**
 * The offerwall module, as far as the token asks: whether it is connected.
 */
public interface OfferwallManager {
    boolean isConnected();

    /** What the offerwall answers the ad's page about the placement named [placementName]. */
    Object lookup(String placementName);
}
