/*
 * Carries the resumption state for the owner's suspending fetch.
 */
package app.sessions;

import coroutines.Continuation2;

public final class SuspendWrapper extends Continuation2 {
    public final IntegrationCreator owner;
    public int label;
    public Object result;
    public Object value;

    public SuspendWrapper(IntegrationCreator owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before fetch is re-entered with this object, which also
        // holds the value it resumed with.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
