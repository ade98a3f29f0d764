/*
 * Resume point for CacheRepositoryImpl.createCache. It keeps the resumed result, sets label's sign
 * bit, and calls createCache again with a null argument and itself as the continuation.
 */
package ads.runtime;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateCacheContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CacheRepositoryImpl repository;

    public CreateCacheContinuation(CacheRepositoryImpl repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.createCache(null, this);
    }
}
