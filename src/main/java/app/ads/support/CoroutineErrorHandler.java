/*
 * A coroutine context element that registers under the key given to its constructor. Added to a
 * context, it serves as that context's exception handler.
 */
package app.ads.support;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * The shown callers pass CoroutineExceptionHandler.Key, which is what lets coroutines find
     * this element as their exception handler.
     */
    public CoroutineErrorHandler(CoroutineContext.Key key) {
        super(key);
    }

    // Exceptions reaching this handler are ignored.
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th2) {
    }
}
