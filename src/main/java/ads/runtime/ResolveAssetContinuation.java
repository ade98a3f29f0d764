/*
 * Resume point for AssetCacheManager.resolveAsset. It stores the resumed result, sets label's sign
 * bit, and calls resolveAsset again with itself as the continuation.
 */
package ads.runtime;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveAssetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AssetCacheManager repository;

    public ResolveAssetContinuation(AssetCacheManager repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.resolveAsset(this);
    }
}
