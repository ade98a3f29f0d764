/*
 * Carries a suspended handler.refresh call, keeping three ConfigHolder values and a SavedState
 * across the suspension along with result and label.
 */
package ads.recovery;

import coroutines.Continuation2;

import app.gateway.ConfigHolder;
import state.SavedState;

/**
 * Continuation for the FailureFoldHandler suspension point.
 */
public final class ProductContinuation extends Continuation2 {
    /**
     * These fields hold refresh's working values while it is suspended so they survive until it
     * resumes.
     */
    public ConfigHolder config;
    public ConfigHolder secondConfig;
    public ConfigHolder thirdConfig;
    public SavedState state;
    public Object result;
    public int label;
    public final FailureFoldHandler handler;

    public ProductContinuation(FailureFoldHandler failureFoldHandler, Continuation2 continuation) {
        super(continuation);
        this.handler = failureFoldHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.handler.refresh(this);
    }
}
