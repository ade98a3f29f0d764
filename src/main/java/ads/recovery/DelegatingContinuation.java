/*
 * Holds suspended state for InitializationCoordinator.load. On resumption it stores the result,
 * sets the high bit of label and re-enters load with null arguments and itself as the
 * continuation.
 */
package ads.recovery;

import coroutines.Continuation2;

public final class DelegatingContinuation extends Continuation2 {
    public int label;
    public final InitializationCoordinator coordinator;
    public String key;
    public Object result;

    public DelegatingContinuation(InitializationCoordinator initializationCoordinator, Continuation2 continuation2) {
        super(continuation2);
        this.coordinator = initializationCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return coordinator.load(null, null, this);
    }
}
