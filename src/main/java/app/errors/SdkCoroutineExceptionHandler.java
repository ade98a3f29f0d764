package app.errors;

import com.unity3d.ads.core.domain.SendDiagnosticEvent;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineExceptionHandler;

import we.a0_2;
import we.c0_2;
import we.v_2;
import we.w_2;
import we.z_2;

public final class SdkCoroutineExceptionHandler implements CoroutineExceptionHandler {
    public final w_2 key;

    public final SendDiagnosticEvent sendDiagnosticEvent;

    public final bf.d_2 scope;

    public SdkCoroutineExceptionHandler(v_2 dispatcher, SendDiagnosticEvent sendDiagnosticEvent) {
        this.sendDiagnosticEvent = sendDiagnosticEvent;
        // The scope combines the given dispatcher, a coroutine name and a logging handler, so work
        // launched from handleException runs off the failing coroutine.
        this.scope = a0_2.f(a0_2.f(a0_2.a(dispatcher), new z_2("SDKErrorHandler")), new SdkExceptionHandler(w_2.c));
        // Uses the standard CoroutineExceptionHandler key so the runtime finds this element when
        // looking up a context's handler.
        this.key = w_2.c;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // This is a single element, so folding applies the operation once to itself.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return kotlin.coroutines.e_2.b(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return key;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Reporting is launched asynchronously in the separate scope; handleException returns
        // without waiting.
        c0_2.n(scope, null, null, new com.unity3d.ads.adplayer.a0_2(this, context, exception, null, 2), 3);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return kotlin.coroutines.e_2.c(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return kotlin.coroutines.e_2.d(this, context);
    }
}
