/*
 * Callback receiving a ClickListenerWrapper and the View passed to it.
 */
package com.ironsource.adqualitysdk.sdk.listeners;

import android.view.View;

import app.ads.ClickListenerWrapper;

public interface u142 {
    void a(ClickListenerWrapper listener, View v);
}
