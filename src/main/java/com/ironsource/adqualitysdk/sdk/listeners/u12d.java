/*
 * Callback taking a MediaInfoListener, a MediaPlayer and two int codes, and returning boolean.
 */
package com.ironsource.adqualitysdk.sdk.listeners;

import android.media.MediaPlayer;

import app.ads.MediaInfoListener;

public interface u12d {
    boolean a(MediaInfoListener listener, MediaPlayer mp, int what, int extra);
}
