/*
 * Coroutine exception handler that passes each uncaught exception, with its context, to a
 * coroutine started in its own scope. That scope runs on the given dispatcher, is named
 * SDKErrorHandler and carries an SdkExceptionHandler, so a failure inside the reporting coroutine
 * goes to that handler instead of this one. The CoroutineContext element methods delegate to the
 * standard default implementations under CoroutineExceptionHandler.Key, which lets an instance be
 * added to a coroutine context as its exception handler.
 */
package app.errors;

import com.unity3d.ads.core.domain.SendDiagnosticEvent;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class SdkCoroutineExceptionHandler implements CoroutineExceptionHandler {
    public final CoroutineContext.Key key;

    public final SendDiagnosticEvent sendDiagnosticEvent;

    public final CoroutineScope scope;

    public SdkCoroutineExceptionHandler(CoroutineDispatcher dispatcher, SendDiagnosticEvent sendDiagnosticEvent) {
        this.sendDiagnosticEvent = sendDiagnosticEvent;
        this.scope = CoroutineScopeKt.plus(CoroutineScopeKt.plus(CoroutineScopeKt.CoroutineScope(dispatcher), new CoroutineName("SDKErrorHandler")), new SdkExceptionHandler(CoroutineExceptionHandler.Key));
        this.key = CoroutineExceptionHandler.Key;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // As a single context element, folding applies the operation once, to the initial value
        // and this handler.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return key;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Hands the scope and a block built from this handler, the failing context and the
        // exception to BlockingRunner.launch; the nulls and 3 are passed through as given.
        coroutines.BlockingRunner.launch(scope, null, null, new com.unity3d.ads.adplayer.a0_2(this, context, exception, null, 2), 3);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
