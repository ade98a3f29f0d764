/*
 * Holds the state of a suspended ConfigLoader.load call: the holder, an id, a failure, an elapsed
 * time, the last result and the step label.
 */
package ads.recovery;

import ads.model.LoadFailure;
import coroutines.Continuation2;

public final class ConfigLoadContinuation extends Continuation2 {
    public final ConfigLoader loader;
    public CachedConfigHolder holder;
    public String id;
    public LoadFailure failure;
    public long elapsed;
    public Object result;
    public int label;

    public ConfigLoadContinuation(ConfigLoader loader, Continuation2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling load again with this object, which carries the result just stored and
        // the flagged label.
        return this.loader.load(null, null, null, null, null, this);
    }
}
