/*
 * Callback given a MediaPrepareEvent together with the MediaPlayer concerned.
 */
package com.ironsource.adqualitysdk.sdk.listeners;

import android.media.MediaPlayer;

import app.ads.MediaPrepareEvent;

public interface ufe7f {
    void a(MediaPrepareEvent event, MediaPlayer mp);
}
