/*
 * Coroutine body that hands one string to the container's WebView: case 0 runs it as JavaScript,
 * and any other case loads it as a URL.
 */
package com.unity3d.ads.adplayer;

import coroutines.BaseSuspendLambda;
import lang.ResultUtils;
import lang.UnitResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class WebViewLoadLambda extends BaseSuspendLambda implements Function2 {
    public final int caseIndex;
    public final AndroidWebViewContainer adPlayer;
    /**
     * Holds the JavaScript source for case 0, or the URL for other cases.
     */
    public final String script;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance with the same container, string and case, so one lambda
        // can be started more than once.
        switch (caseIndex) {
            case 0:
                String script = this.script;
                return new WebViewLoadLambda(this.adPlayer, script, continuation, 0);
            default:
                script = this.script;
                return new WebViewLoadLambda(this.adPlayer, script, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (caseIndex) {
            case 0:
                return ((WebViewLoadLambda) create((CoroutineScope) value, (Continuation) completion))
                        .invokeSuspend(UnitResult.INSTANCE);
            default:
                return ((WebViewLoadLambda) create((CoroutineScope) value, (Continuation) completion))
                        .invokeSuspend(UnitResult.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0:
                // Rethrows a failure carried by the start value before the WebView is touched.
                ResultUtils.throwOnFailure(result);
                // The null callback means the script's result value is discarded.
                adPlayer.webView.evaluateJavascript(script, null);
                return UnitResult.INSTANCE;
            default:
                ResultUtils.throwOnFailure(result);
                // Same string field as above, but here it is treated as a URL.
                adPlayer.webView.loadUrl(script);
                return UnitResult.INSTANCE;
        }
    }

    public WebViewLoadLambda(AndroidWebViewContainer webView, String script, Continuation completion, int caseIdx) {
        super(2, completion);
        this.caseIndex = caseIdx;
        this.adPlayer = webView;
        this.script = script;
    }
}
