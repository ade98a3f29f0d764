/*
 * Binds an l96 instance into a no-argument function that returns one of three static l96 accessors
 * applied to it.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.l96;

public final class LazySupplier implements Function0 {
    // Selects which accessor invoke calls.
    public final int kind;
    public final l96 owner;

    public LazySupplier(l96 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls a, kind 1 calls c and any other value calls b.
        switch (this.kind) {
            case 0:
                return l96.a(this.owner);
            case 1:
                return l96.c(this.owner);
            default:
                return l96.b(this.owner);
        }
    }
}
