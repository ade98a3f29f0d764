/*
 * Continuation base for restricted suspension, whose context is always empty.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

import app.dispatch.MultiSwitchValidator;

public abstract class RestrictedContinuationImpl extends BaseContinuation {
    public RestrictedContinuationImpl(Continuation completion) {
        super(completion);
        // A null completion is accepted; any completion carrying a non-empty context is rejected
        // through throwIllegalArgumentWith.
        if (completion != null && completion.getContext() != kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            MultiSwitchValidator.throwIllegalArgumentWith("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        // Ignores the completion and returns EmptyCoroutineContext regardless.
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }
}
