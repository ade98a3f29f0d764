/*
 * A coroutine exception handler that logs each uncaught focus-change failure through the owning
 * coordinator's logger.
 */
package ads.recovery;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FocusChangeExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final FocusChangeCoordinator owner;

    public FocusChangeExceptionHandler(FocusChangeCoordinator owner) {
        // Registers under CoroutineExceptionHandler.Key, so coroutine contexts find it as their
        // exception handler.
        super(CoroutineExceptionHandler.Key);
        this.owner = owner;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        this.owner.logger.f("Unity Ads failed to handle a focus change", throwable);
    }
}
