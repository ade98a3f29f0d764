/*
 * Saved frame for a suspended AndroidWebViewContainer.destroy call: resuming stores the result,
 * sets the sign bit of label to mark resumption and calls destroy again with this frame.
 */
package com.unity3d.ads.adplayer;

import coroutines.Continuation2;

public final class HandlerSuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final AndroidWebViewContainer adPlayer;

    public HandlerSuspendContinuation(AndroidWebViewContainer adPlayer, Continuation2 completion) {
        super(completion);
        this.adPlayer = adPlayer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.adPlayer.destroy(this);
    }
}
