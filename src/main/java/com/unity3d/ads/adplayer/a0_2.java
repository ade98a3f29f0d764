package com.unity3d.ads.adplayer;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

/**
 * AdPlayerSuspendLambda2 under the name that its callers of other packages use (the coroutine exception report,
 * kind 2; the config map entry, kind 4; the script evaluation); the bodies are AdPlayerSuspendLambda2's.
 */
public final class a0_2 extends AdPlayerSuspendLambda2 {
    /**
     * Each constructor only passes its arguments to the matching AdPlayerSuspendLambda2
     * constructor. caseIdx picks the kind, such as 2 or 4.
     */
    public a0_2(Object firstArg, Object secondArg, Object thirdArg, Continuation completion, int caseIdx) {
        super(firstArg, secondArg, thirdArg, completion, caseIdx);
    }

    public a0_2(Object key, Serializable value, Continuation completion, int caseIdx) {
        super(key, value, completion, caseIdx);
    }

    public a0_2(AndroidWebViewContainer webView, String name, Continuation completion) {
        super(webView, name, completion);
    }
}
