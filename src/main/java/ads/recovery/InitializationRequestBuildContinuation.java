package ads.recovery;

import coroutines.Continuation2;
import app.di.ServiceLocator;

/**
 * Suspension state for InitializationCompletedRequestBuilder.build; the three fields hold values gathered
 * across suspensions.
 */
public final class InitializationRequestBuildContinuation extends Continuation2 {
    public final InitializationCompletedRequestBuilder builder;
    public ServiceLocator first;
    public ServiceLocator second;
    public ServiceLocator third;
    public Object result;
    public int label;

    public InitializationRequestBuildContinuation(InitializationCompletedRequestBuilder builder, Continuation2 continuation) {
        super(continuation);
        this.builder = builder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-entering build with this object continues at the saved label.
        return this.builder.a(this);
    }
}
