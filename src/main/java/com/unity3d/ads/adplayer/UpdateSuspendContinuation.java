/*
 * Saved frame for a suspended AdPlayerState.update call: resuming stores the result, sets the
 * label's sign bit as a resume mark and re-enters update with this frame.
 */
package com.unity3d.ads.adplayer;

import coroutines.Continuation2;

import kotlin.coroutines.Continuation;

public final class UpdateSuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final AdPlayerState adPlayer;

    public UpdateSuspendContinuation(AdPlayerState adPlayer, Continuation completion) {
        super(completion);
        this.adPlayer = adPlayer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.adPlayer.update(this);
    }
}
