/*
 * Wraps another Function0 and, when invoked, hands it to one of three static loaders or to the
 * preference store, chosen by kind; this class passes the wrapped function on and does not call it
 * itself.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.AsyncLoader;
import yads.ScopeLoader;
import yads.FlowLoader;
import yads.PreferenceStore;

public final class FunctionSupplier implements Function0 {
    public final Function0 function;
    public final int kind;

    public FunctionSupplier(int i, Function0 function0) {
        this.kind = i;
        this.function = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AsyncLoader.a(this.function);
            case 1:
                return ScopeLoader.a(this.function);
            case 2:
                return FlowLoader.a(this.function);
            // Every kind other than 0, 1 and 2 uses PreferenceStore.a.
            default:
                return PreferenceStore.a(this.function);
        }
    }
}
