package app.ads;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.listeners.ufef4;

/**
 * Hands a player's prepared callback to the script's listener off the main thread.
 */
public final class PlayerHost implements ufef4 {
    public final ufef4 callback;

    public PlayerHost(ufef4 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(PreparedListenerWrapper listener, MediaPlayer mp) {
        // The listener and player go to MediaPlayerReleaseTask, which runs off the main thread.
        ThreadUtils.runOffMain(new MediaPlayerReleaseTask(this, listener, mp));
    }
}
