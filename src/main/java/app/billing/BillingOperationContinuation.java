/*
 * Continuation for resuming the suspending FallbackProductDetailsFetcher call: invokeSuspend
 * stores the incoming result, sets the sign bit of label and re-enters operation.a with this
 * object.
 */
package app.billing;

/**
 * Continuation state for the suspending {@link FallbackProductDetailsFetcher#a} call.
 */
public final class BillingOperationContinuation extends he.c_2 {

    public int label;

    public Object receiver;

    public Object result;

    public final FallbackProductDetailsFetcher operation;

    public BillingOperationContinuation(FallbackProductDetailsFetcher operation, he.c_2 completion) {
        super(completion);
        this.operation = operation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return operation.a(null, this);
    }
}
