/*
 * Named signal source: getName identifies it, and k yields its SignalResult.
 */
package com.ironsource.adqualitysdk.sdk.listeners;

import app.ads.SignalResult;

public interface ue46 {
    String getName();
    SignalResult k();
}
