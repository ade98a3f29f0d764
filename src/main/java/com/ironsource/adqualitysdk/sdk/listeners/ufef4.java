/*
 * Callback given a PreparedListenerWrapper together with the affected MediaPlayer.
 */
package com.ironsource.adqualitysdk.sdk.listeners;

import android.media.MediaPlayer;

import app.ads.PreparedListenerWrapper;

public interface ufef4 {
    void a(PreparedListenerWrapper listener, MediaPlayer mp);
}
