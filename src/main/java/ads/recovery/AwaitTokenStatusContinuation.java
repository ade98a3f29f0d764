/*
 * Keeps the suspension state of HeaderBiddingTokenBuilder.awaitTokenStatus so that call can
 * continue from the step it stopped at.
 */
package ads.recovery;

import coroutines.Continuation2;

public final class AwaitTokenStatusContinuation extends Continuation2 {
    public final HeaderBiddingTokenBuilder builder;
    public Object result;
    public int label;

    public AwaitTokenStatusContinuation(HeaderBiddingTokenBuilder builder, Continuation2 continuation) {
        super(continuation);
        this.builder = builder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        // Passes this object back, so awaitTokenStatus can read the stored result and the flagged
        // label to continue.
        return HeaderBiddingTokenBuilder.awaitTokenStatus(this.builder, null, 0, this);
    }
}
