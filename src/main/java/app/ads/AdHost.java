package app.ads;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.listeners.u12d;

/**
 * Hands a player's info callback to the script's listener off the main thread.
 */
public final class AdHost implements u12d {
    public final u12d listener;

    public AdHost(u12d listener) {
        this.listener = listener;
    }

    @Override
    public final boolean a(MediaInfoListener target, MediaPlayer mp, int what, int extra) {
        // The info is handled after this method has returned, on another thread.
        ThreadUtils.runOffMain(new PlaybackTask(this, target, mp, what, extra));
        // False is returned at once. The listener's own answer comes later and is not returned.
        return false;
    }
}
