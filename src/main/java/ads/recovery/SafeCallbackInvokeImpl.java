/*
 * Runs a callback asynchronously on the injected dispatcher by launching it as a coroutine in a
 * scope created for each call.
 */
package ads.recovery;

import com.unity3d.ads.core.domain.SafeCallbackInvoke;

import kotlin.jvm.functions.Function0;

import coroutines.BlockingRunner;
import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.ScopeFactory;
import ads.runtime.SuspendBlockRunner;

public final class SafeCallbackInvokeImpl implements SafeCallbackInvoke {
    public final CoroutineDispatcher dispatcher;

    public SafeCallbackInvokeImpl(CoroutineDispatcher coroutineDispatcher) {
        coroutineDispatcher.getClass();
        this.dispatcher = coroutineDispatcher;
    }

    @Override
    public final void a(Function0 function0) {
        // The scope is made anew for each call and the returned job is discarded, so a caller
        // cannot wait for or cancel the callback.
        BlockingRunner.launch(ScopeFactory.createScope(this.dispatcher), null, null, new SuspendBlockRunner(function0, null, 5), 3);
    }
}
