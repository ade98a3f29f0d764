/*
 * Saves the state of a suspended ParameterizedProvider.execute call; invokeSuspend stores the
 * resume value in result and re-enters execute with this object.
 */
package ads.bridge;

import coroutines.Continuation2;
import kotlin.coroutines.Continuation;

public final class ResumeCallIV extends Continuation2 {
    public Object result;
    public int label;
    public final ParameterizedProvider owner;

    public ResumeCallIV(ParameterizedProvider parameterizedProvider, Continuation continuation) {
        super(continuation);
        this.owner = parameterizedProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE marks label's sign bit and keeps its lower step bits as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
