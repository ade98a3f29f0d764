package app.ads;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.listeners.u13c;

public final class MediaPlayerListenerProxy implements u13c {
    public final u13c delegate;

    public MediaPlayerListenerProxy(u13c delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a(CompletionTracker completionTracker, MediaPlayer mediaPlayer) {
        ThreadUtils.runOffMain(new PlaybackStartTask(this, completionTracker, mediaPlayer));
    }
}
