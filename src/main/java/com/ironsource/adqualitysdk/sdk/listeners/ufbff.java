/*
 * Touch callback: a gets a TouchListenerWrapper, a view and a MotionEvent, and returns boolean.
 */
package com.ironsource.adqualitysdk.sdk.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.ads.TouchListenerWrapper;

public interface ufbff {
    boolean a(TouchListenerWrapper listener, View v, MotionEvent event);
}
