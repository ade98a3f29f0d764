/*
 * Resume point for AssetCacheManager.deleteAsset. It keeps the resumed result and the ByteString
 * key, sets label's sign bit, and re-enters deleteAsset with a null key and itself.
 */
package ads.runtime;

import com.google.protobuf.ByteString;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteAssetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AssetCacheManager repository;
    public ByteString key;

    public DeleteAssetContinuation(AssetCacheManager repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteAsset(null, this);
    }
}
