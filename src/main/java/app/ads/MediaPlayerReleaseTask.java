package app.ads;

import android.media.MediaPlayer;

public final class MediaPlayerReleaseTask extends BaseTask {
    public final PlayerHost owner;
    public final PreparedListenerWrapper request;
    public final MediaPlayer player;

    public MediaPlayerReleaseTask(PlayerHost owner, PreparedListenerWrapper request, MediaPlayer player) {
        this.owner = owner;
        this.request = request;
        this.player = player;
    }

    @Override
    public final void execute() {
        this.owner.callback.a(this.request, this.player);
    }
}
