package app.ads;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.ufef4;

public final class PreparedListenerWrapper extends ValueHolder implements MediaPlayer.OnPreparedListener {
    public static final String logTag = StringFog.decrypt("", "");
    public final ufef4 listener;

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener wrapped, ufef4 listener) {
        super(wrapped);
        this.listener = listener;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        try {
            this.listener.a(this, player);
        } catch (Throwable t) {
            String message = StringFog.decrypt("", "");
            ArgUtils.logError(logTag, message, t, false);
        }

        Object value = this.value;
        if (value != null) {
            ((MediaPlayer.OnPreparedListener)value).onPrepared(player);
        }

    }
}
