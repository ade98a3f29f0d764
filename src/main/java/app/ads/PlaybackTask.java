package app.ads;

import android.media.MediaPlayer;

public final class PlaybackTask extends BaseTask {
    public final AdHost host;
    public final MediaInfoListener target;
    public final MediaPlayer player;
    public final int firstArg;
    public final int secondArg;

    public PlaybackTask(AdHost host, MediaInfoListener target, MediaPlayer player, int firstArg, int secondArg) {
        this.host = host;
        this.target = target;
        this.player = player;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        this.host.listener.a(this.target, this.player, this.firstArg, this.secondArg);
    }
}
