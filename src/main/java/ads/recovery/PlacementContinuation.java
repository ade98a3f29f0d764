/*
 * Carries a suspended handler.fold call, keeping two ConfigHolder values with the result and label
 * so fold can resume with them.
 */
package ads.recovery;

import coroutines.Continuation2;

import app.gateway.ConfigHolder;

/**
 * Continuation for the FailureFoldHandler suspension point.
 */
public final class PlacementContinuation extends Continuation2 {
    public ConfigHolder config;
    public ConfigHolder previousConfig;
    public Object result;
    public int label;
    public final FailureFoldHandler handler;

    public PlacementContinuation(FailureFoldHandler failureFoldHandler, Continuation2 continuation) {
        super(continuation);
        this.handler = failureFoldHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets fold tell this resumption from a fresh call that passes a new
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.handler.fold(null, this);
    }
}
