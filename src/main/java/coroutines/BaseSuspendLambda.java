package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the suspend lambdas written out in Java: the stdlib's suspend lambda with its arity.
 */
public abstract class BaseSuspendLambda extends SuspendLambda {
    public BaseSuspendLambda(int arity, Continuation completion) {
        // Passed unchanged to SuspendLambda, which reports it as the function's arity.
        super(arity, completion);
    }
}
