/*
 * Callback handed a CompletionTracker together with the MediaPlayer it concerns.
 */
package com.ironsource.adqualitysdk.sdk.listeners;

import android.media.MediaPlayer;

import app.ads.CompletionTracker;

public interface u13c {
    void a(CompletionTracker tracker, MediaPlayer mp);
}
