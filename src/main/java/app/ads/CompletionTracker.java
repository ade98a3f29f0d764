package app.ads;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u13c;

public final class CompletionTracker extends ValueHolder implements MediaPlayer.OnCompletionListener {
    public static final String TAG = StringFog.decrypt("", "");
    public final u13c tracker;

    public CompletionTracker(MediaPlayer.OnCompletionListener listener, u13c tracker) {
        super(listener);
        this.tracker = tracker;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        try {
            this.tracker.a(this, player);
        } catch (Throwable e) {
            ArgUtils.logException(TAG, StringFog.decrypt("", ""), e, false);
        }

        // Forward to the wrapped listener
        if (this.value != null) {
            ((MediaPlayer.OnCompletionListener) this.value).onCompletion(player);
        }
    }
}
