package ads.recovery;

import androidx.webkit.internal.h;
import coroutines.Continuation2;

/**
 * Suspension state for InitializationDataProvider.a; three fields hold partial results.
 */
public final class InitializationDataContinuation extends Continuation2 {
    public final InitializationDataProvider provider;
    public h first;
    public h second;
    public h third;
    public Object result;
    public int label;

    public InitializationDataContinuation(InitializationDataProvider provider, Continuation2 continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.provider.a(this);
    }
}
