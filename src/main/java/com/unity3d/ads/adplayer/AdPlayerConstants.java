/*
 * Holds one shared state flow, created once when the class loads, so every reader of timeoutFlow
 * gets the same instance.
 */
package com.unity3d.ads.adplayer;

import flows.FlowCollector2;
import flows.StateFlowSource;

public final class AdPlayerConstants {
    public static final AdPlayerConstants INSTANCE;
    public static final StateFlowSource timeoutFlow;

    static {
        INSTANCE = new AdPlayerConstants();
        timeoutFlow = FlowCollector2.create(7);
    }
}
