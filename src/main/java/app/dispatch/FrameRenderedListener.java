/*
 * Receives MediaCodec frame-rendered callbacks and forwards them to the target. It passes the
 * stored callback, the codec, the frame's presentation time in microseconds and its system render
 * time in nanoseconds. The selector decides whether the target is treated as gm (0) or yd5 (any
 * other value).
 */
package app.dispatch;

import android.media.MediaCodec;

import yads.gm;
import yads.qh3;
import yads.sg3;
import yads.tg3;
import yads.yd5;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final int selector;
    public final tg3 target;
    public final sg3 callback;

    /**
     * The target's runtime class must match the selector. onFrameRendered casts it to gm for 0 and
     * to yd5 otherwise, and a mismatch throws ClassCastException at the first rendered frame.
     */
    public FrameRenderedListener(tg3 target, qh3 callback, int i) {
        this.selector = i;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        switch (this.selector) {
            case 0:
                ((gm) this.target).a(this.callback, mediaCodec, presentationTimeUs, nanoTime);
                return;
            default:
                ((yd5) this.target).a(this.callback, mediaCodec, presentationTimeUs, nanoTime);
                return;
        }
    }
}
