package app.ads;

import android.view.Choreographer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final FrameDispatcher pending;

    public FrameCallbackTask(FrameDispatcher pending) {
        this.pending = pending;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        try {
            ThreadUtils.postToBackground(pending);
        } catch (Throwable t) {
            String tag = StringFog.decrypt("", "");
            String desc = StringFog.decrypt("", "");
            AdQualityLogger.logErrorDetailed(tag, tag, desc, t, null, false);
        }
    }
}
