package ads.runtime;

import coroutines.Continuation2;

import kotlin.coroutines.Continuation;

/**
 * The frame that a byte store's suspend function gets from AssetCacheManager: its outcome, a
 * value or a failure, goes on to the Kotlin caller unchanged.
 */
public final class StoreFrame extends Continuation2 {
    public StoreFrame(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return result;
    }
}
