/*
 * Saved frame for a suspended AndroidWebViewContainer.invokeNativeCallback call: the callback,
 * name, mutex, result and label fields keep its state across the suspension, and resuming
 * re-enters that method.
 */
package com.unity3d.ads.adplayer;

import coroutines.Continuation2;

import sync.Mutex2;

import kotlin.coroutines.Continuation;

public final class AdPlayerLoadContinuation extends Continuation2 {
    public NativeCallback callback;
    public String name;
    public Mutex2 adPlayerState;
    public Object result;
    public int label;
    public final AndroidWebViewContainer adPlayer;

    public AdPlayerLoadContinuation(AndroidWebViewContainer adPlayer, Continuation completion) {
        super(completion);
        this.adPlayer = adPlayer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the label as a resumption; null arguments are passed, and only this
        // object carries state back in.
        this.label |= Integer.MIN_VALUE;
        return this.adPlayer.invokeNativeCallback(null, null, this);
    }
}
