/*
 * Suspend block that records one diagnostic event named native_webview_probe_time carrying the
 * probe time it was built with, then returns Unit. invoke builds a fresh copy bound to the given
 * continuation through create and runs it at once, so each launch works on its own instance.
 */
package app.probe;

import app.analytics.JsonUtils;

import results.ResultUtils;
import kotlin.Unit;

import coroutines.BaseSuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ProbeTimeSuspendLambda extends BaseSuspendLambda implements Function2 {
    public final WebViewProbeImpl owner;
    public final double probeTime;

    public ProbeTimeSuspendLambda(WebViewProbeImpl owner,
                           double probeTime,
                           Continuation data) {
        super(2, data);
        this.owner = owner;
        this.probeTime = probeTime;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, so only the owner, the probe time and the new completion
        // carry over.
        return (Continuation) (new ProbeTimeSuspendLambda(this.owner, this.probeTime, completion));
    }


    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.requireSuccess(result);
        JsonUtils
                .record(this.owner.diagnosticEvent, "native_webview_probe_time", (this.probeTime), null, null, null, null, null, 252);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProbeTimeSuspendLambda) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
