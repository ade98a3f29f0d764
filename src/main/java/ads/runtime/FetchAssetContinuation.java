/*
 * Resume point for AssetCacheManager.fetchAsset. It carries the resumed result and a ByteString
 * key, sets label's sign bit, and re-enters fetchAsset with a null key and itself.
 */
package ads.runtime;

import com.google.protobuf.ByteString;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAssetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AssetCacheManager repository;
    public ByteString key;

    public FetchAssetContinuation(AssetCacheManager repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchAsset(null, this);
    }
}
