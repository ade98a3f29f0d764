/*
 * Carries a suspended recovery.retryOrFail call; the ad object, a duration and two strings are
 * saved with result and label so the retry logic can pick up after resuming.
 */
package ads.recovery;

import coroutines.Continuation2;

import ads.model.AdObject;
import timing.DurationConverter;

/**
 * Continuation for the AdPlayerRecovery suspension point.
 */
public final class SessionContinuation extends Continuation2 {
    public AdObject adObject;
    public DurationConverter duration;
    public String firstValue;
    public String secondValue;
    public Object result;
    public int label;
    public final AdPlayerRecovery recovery;

    public SessionContinuation(AdPlayerRecovery adPlayerRecovery, Continuation2 continuation) {
        super(continuation);
        this.recovery = adPlayerRecovery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks resumption; retryOrFail gets null for all seven value arguments, so
        // the saved fields carry its state.
        this.label |= Integer.MIN_VALUE;
        return this.recovery.retryOrFail(null, null, null, null, null, null, null, this);
    }
}
