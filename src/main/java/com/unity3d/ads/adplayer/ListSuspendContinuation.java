/*
 * Saved frame for a suspended AndroidWebViewContainer.reportErrors call: the list field keeps its
 * list across the suspension, and resuming sets the label's sign bit and re-enters with a null
 * argument.
 */
package com.unity3d.ads.adplayer;

import java.util.List;

import coroutines.Continuation2;

public final class ListSuspendContinuation extends Continuation2 {
    public List list;
    public Object result;
    public int label;
    public final AndroidWebViewContainer adPlayer;

    public ListSuspendContinuation(AndroidWebViewContainer adPlayer, Continuation2 completion) {
        super(completion);
        this.adPlayer = adPlayer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.adPlayer.reportErrors(null, this);
    }
}
