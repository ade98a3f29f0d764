/*
 * Binds a zw2 instance into a no-argument function that returns one of six static zw2 accessors
 * applied to it, chosen by kind.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.zw2;

public final class ZwSupplier implements Function0 {
    // Selects which accessor invoke calls.
    public final int kind;
    public final zw2 owner;

    public ZwSupplier(zw2 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls d, 1 calls e, 2 calls a, 3 calls b and 4 calls f; any other value,
        // negatives included, calls c.
        switch (this.kind) {
            case 0:
                return zw2.d(this.owner);
            case 1:
                return zw2.e(this.owner);
            case 2:
                return zw2.a(this.owner);
            case 3:
                return zw2.b(this.owner);
            case 4:
                return zw2.f(this.owner);
            default:
                return zw2.c(this.owner);
        }
    }
}
