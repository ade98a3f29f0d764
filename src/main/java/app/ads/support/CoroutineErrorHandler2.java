package app.ads.support;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

// Ignores uncaught coroutine exceptions.
public final class CoroutineErrorHandler2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   /**
    * Exceptions are dropped here, so a failing coroutine that uses this handler leaves no trace.
    */
   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
   }

   /**
    * The key passed here decides which context slot this element fills.
    */
   public CoroutineErrorHandler2(CoroutineContext.Key key) {
      super(key);
   }

}
