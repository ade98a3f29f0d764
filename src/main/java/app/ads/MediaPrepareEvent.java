package app.ads;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.listeners.ufe7f;

/**
 * The prepared-listener that a media player gets: hands itself and the player to the SDK's prepare listener.
 */
public final class MediaPrepareEvent implements MediaPlayer.OnPreparedListener {
    public final ufe7f listener;

    public MediaPrepareEvent(ufe7f listener) {
        this.listener = listener;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Passes this wrapper along with the player. Nothing else runs on prepare.
        listener.a(this, mediaPlayer);
    }
}
