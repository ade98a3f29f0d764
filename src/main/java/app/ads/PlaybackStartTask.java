package app.ads;

import android.media.MediaPlayer;

public final class PlaybackStartTask extends SdkTask {
    public final MediaPlayerListenerProxy owner;
    public final CompletionTracker source;
    public final MediaPlayer mediaPlayer;

    public PlaybackStartTask(MediaPlayerListenerProxy mediaPlayerListenerProxy,
                             CompletionTracker completionTracker, MediaPlayer mediaPlayer) {
        this.owner = mediaPlayerListenerProxy;
        this.source = completionTracker;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void run() {
        this.owner.delegate.a(this.source, this.mediaPlayer);
    }
}
