package coroutines;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Base of the continuations that suspend functions written in Java create for themselves: runs
 * invokeSuspend and hands its outcome on to the completion. Frames whose completion is another
 * BaseContinuation are resumed in a loop, not by recursion.
 */
public abstract class BaseContinuation implements Continuation<Object>, Serializable {
    public final Continuation<Object> completion;

    public BaseContinuation(Continuation completion) {
        this.completion = completion;
    }

    public final Continuation<Object> getCompletion() {
        return this.completion;
    }

    public abstract Object invokeSuspend(Object result);

    public void releaseIntercepted() {
    }

    public Continuation<Unit> create(Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final void resumeWith(Object result) {
        BaseContinuation current = this;
        Object param = result;
        // Looping over completions keeps a long chain of finished frames from growing the stack,
        // as nested resumeWith calls would.
        while (true) {
            Continuation<Object> next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                // COROUTINE_SUSPENDED means this frame will be resumed later; nothing is passed on
                // now.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable t) {
                // A thrown exception becomes a failure value, handed to the next frame like a
                // normal result.
                outcome = ResultKt.createFailure(t);
            }
            // Called once per finished frame, after its outcome is final.
            current.releaseIntercepted();
            if (next instanceof BaseContinuation) {
                current = (BaseContinuation) next;
                param = outcome;
            } else {
                // The first completion that is not a BaseContinuation ends the loop and receives
                // the outcome.
                next.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
