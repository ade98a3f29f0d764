/*
 * Registered under the key given to the constructor, CoroutineExceptionHandler.Key in
 * ForegroundDuration; handleException has an empty body, so nothing is logged or rethrown.
 */
package app.device;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

// Swallows uncaught coroutine exceptions.
public final class IgnoringExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public IgnoringExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
    }
}
