/*
 * Saved frame for a suspended emit on the held EmitTarget: resuming stores the result, sets the
 * sign bit of label as a resume mark and calls emit again with null.
 */
package com.unity3d.ads.adplayer;

import coroutines.Continuation2;
import ads.runtime.EmitTarget;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuationK extends Continuation2 {
    public Object result;
    public int label;
    public final EmitTarget flow;

    public FlowEmitContinuationK(EmitTarget flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
