/*
 * Holds the state of a suspended TokenHolder.load call: an index, a token configuration, the last
 * result and the step label.
 */
package ads.recovery;

import com.unity3d.ads.TokenConfiguration;
import coroutines.Continuation2;

public final class TokenLoadContinuation extends Continuation2 {
    public final TokenHolder holder;
    public int index;
    public TokenConfiguration configuration;
    public Object result;
    public int label;

    public TokenLoadContinuation(TokenHolder holder, Continuation2 continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling load again with this object, which carries the result just stored and
        // the flagged label.
        return this.holder.load(0, null, this);
    }
}
