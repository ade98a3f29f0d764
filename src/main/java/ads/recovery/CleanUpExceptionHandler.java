/*
 * Coroutine context element that catches failures left uncaught in the clean-up scope and logs
 * their message, with a fixed prefix, through the owning CleanUpScopeOwner's logger.
 */
package ads.recovery;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;



public final class CleanUpExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final CleanUpScopeOwner owner;

    public CleanUpExceptionHandler(CleanUpScopeOwner scopeOwner) {
        // Registering under this key is what lets coroutine code find this handler in a context.
        super(CoroutineExceptionHandler.Key);
        this.owner = scopeOwner;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        this.owner.logger.g("CleanUpExpiredOpportunity: " + th.getMessage());
    }
}
