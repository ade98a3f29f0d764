/*
 * Exception handler installed in the SDKErrorHandler scope: each exception is formatted into a
 * message through its toString and passed to rc.b_2.c.
 */
package app.errors;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Logs exceptions raised inside the SDK error handler's own scope.
 */
public final class SdkExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * SdkCoroutineExceptionHandler supplies CoroutineExceptionHandler.Key here, which makes this
     * element the scope's exception handler.
     */
    public SdkExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        Object[] formatArgs = new Object[]{
                exception
        };
        boolean loggingEnabled = rc.b_2.a;
        String format =
                String.format("SDKErrorHandler encountered an exception: %s", formatArgs);
        rc.b_2.c(format);
    }
}
