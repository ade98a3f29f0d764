/*
 * Coroutine scope for ad player work. Its context combines the given dispatcher with the exception
 * handler, so uncaught failures in its coroutines reach that handler.
 */
package com.unity3d.ads.adplayer;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines2.ScopeFactory;
import scope.ScopeHolder;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

public final class AdPlayerCoroutineScope implements CoroutineScope {
    public final ScopeHolder scope;
    public final CoroutineExceptionHandler exceptionHandler;

    public AdPlayerCoroutineScope(CoroutineDispatcher dispatcher, CoroutineExceptionHandler exceptionHandler) {
        // Both getClass calls throw NullPointerException on a null argument before any scope is
        // built.
        dispatcher.getClass();
        exceptionHandler.getClass();
        this.scope = ScopeFactory.createScope(dispatcher.plus(exceptionHandler));
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.coroutineContext;
    }
}
