/*
 * Binds a dv0 instance into a no-argument function whose invoke applies one of three static dv0
 * accessors to it, fixed by kind.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.dv0;

public final class DelegatingSupplier implements Function0 {
    // Selects which accessor invoke calls.
    public final int kind;
    public final dv0 owner;

    public DelegatingSupplier(dv0 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls d, kind 1 calls b, and every other value calls c.
        switch (this.kind) {
            case 0:
                return dv0.d(this.owner);
            case 1:
                return dv0.b(this.owner);
            default:
                return dv0.c(this.owner);
        }
    }
}
