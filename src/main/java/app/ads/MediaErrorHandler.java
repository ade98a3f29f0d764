package app.ads;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.listeners.u12d;

import java.util.ArrayList;
import java.util.List;

public final class MediaErrorHandler implements u12d {

    public final WebBridge owner;
    public final ExpressionNode player;
    public final ScopeContext handler;
    public final AdEventHandler info;
    public final List listeners;

    public MediaErrorHandler(WebBridge owner, ExpressionNode player, ScopeContext handler,
                             AdEventHandler info, List listeners) {
        this.owner = owner;
        this.player = player;
        this.handler = handler;
        this.info = info;
        this.listeners = listeners;
    }

    @Override
    public boolean a(MediaInfoListener mediaInfo, MediaPlayer mediaPlayer, int what, int extra) {
        ArrayList args = WebBridge.concatArgs(owner, listeners,
                new Object[]{this, mediaInfo, mediaPlayer, what, extra});
        return player.invoke(handler, handler.root, info, args).asBoolean();
    }
}
