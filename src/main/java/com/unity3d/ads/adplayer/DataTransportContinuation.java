/*
 * Saved frame for a suspended call to the static method a on the held runtime: resuming stores the
 * result, sets the label's sign bit and re-enters with false and this frame.
 */
package com.unity3d.ads.adplayer;

import coroutines.Continuation2;

public final class DataTransportContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final com.google.android.datatransport.runtime.h runtime;

    public DataTransportContinuation(com.google.android.datatransport.runtime.h runtime, Continuation2 completion) {
        super(completion);
        this.runtime = runtime;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return com.google.android.datatransport.runtime.h.a(runtime, false, this);
    }
}
