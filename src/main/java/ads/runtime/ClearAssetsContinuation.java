/*
 * Resume point for AssetCacheManager.clearAssets. invokeSuspend stores the resumed result, sets
 * the sign bit of label, and re-enters clearAssets with this object as its continuation.
 */
package ads.runtime;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearAssetsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AssetCacheManager repository;

    public ClearAssetsContinuation(AssetCacheManager repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.clearAssets(this);
    }
}
