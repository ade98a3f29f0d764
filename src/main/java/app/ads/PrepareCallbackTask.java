package app.ads;

import android.media.MediaPlayer;

public final class PrepareCallbackTask extends SdkTask {
    public final WrappedPlayerListener owner;
    public final MediaPrepareEvent event;
    public final MediaPlayer player;

    public PrepareCallbackTask(WrappedPlayerListener owner, MediaPrepareEvent event, MediaPlayer player) {
        this.owner = owner;
        this.event = event;
        this.player = player;
    }

    @Override
    public final void run() {
        this.owner.delegate.a(this.event, this.player);
    }
}
