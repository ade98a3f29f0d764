/*
 * Holds the state of a suspended CacheFileOwner.cacheAssets call: the ad object, a list, an
 * elapsed time, the last result and the step label.
 */
package ads.recovery;

import ads.model.AdObject;
import coroutines.Continuation2;
import java.util.ArrayList;

public final class CacheAssetsContinuation extends Continuation2 {
    public final CacheFileOwner owner;
    public AdObject adObject;
    public ArrayList list;
    public long elapsed;
    public Object result;
    public int label;

    public CacheAssetsContinuation(CacheFileOwner owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling cacheAssets again with this object, which carries the result just
        // stored and the flagged label.
        return this.owner.cacheAssets(null, null, this);
    }
}
