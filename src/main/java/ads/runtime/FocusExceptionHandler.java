/*
 * Exception handler for the focus-observing scope of LifecycleFocusMonitor. It passes each
 * uncaught throwable, with a fixed message, to the monitor's Logger.
 */
package ads.runtime;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;


public final class FocusExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final LifecycleFocusMonitor owner;

    public FocusExceptionHandler(LifecycleFocusMonitor lifecycleFocusMonitor) {
        // Registering under CoroutineExceptionHandler.Key lets the coroutine context find this
        // element as its exception handler.
        super(CoroutineExceptionHandler.Key);
        this.owner = lifecycleFocusMonitor;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        this.owner.logger.f("Unity Ads failed to observe the focus state", th);
    }
}
