package app.ads;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u12d;

public final class MediaInfoListener extends ValueHolder implements
        MediaPlayer.OnInfoListener {
    public static final String logTag = StringFog.decrypt("", "");

    public final u12d infoCallback;

    public MediaInfoListener(MediaPlayer.OnInfoListener wrapped,
                      u12d infoCallback) {
        super(wrapped);
        this.infoCallback = infoCallback;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        try {
            this.infoCallback.a(this, mediaPlayer, what, extra);
        }
        catch (Throwable throwable) {
            ArgUtils.logThrowable(MediaInfoListener.logTag, StringFog.decrypt("", ""), throwable, false);
        }

        Object listener = this.value;
        if (listener != null) {
            return ((MediaPlayer.OnInfoListener) listener).onInfo(mediaPlayer, what, extra);
        }

        return false;
    }
}
