/*
 * Installed by FidCache under CoroutineExceptionHandler.Key on the scope that fetches the id; with
 * an empty handleException, a failure there ends the job unreported.
 */
package app.device;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

// Swallows uncaught coroutine exceptions.
public final class SilentExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public SilentExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
    }
}
