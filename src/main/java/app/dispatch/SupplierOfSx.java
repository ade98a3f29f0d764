/*
 * Binds an sx2 instance into a no-argument function that returns one of seven static sx2 accessors
 * applied to it, chosen by kind.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.sx2;

public final class SupplierOfSx implements Function0 {
    // Selects which accessor invoke calls.
    public final int kind;
    public final sx2 owner;

    public SupplierOfSx(sx2 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case order does not match accessor names: kind 0 calls d, kind 2 calls b and kind 4
        // calls a. A kind of 6, or any value outside 0 through 5, calls f.
        switch (this.kind) {
            case 0:
                return sx2.d(this.owner);
            case 1:
                return sx2.e(this.owner);
            case 2:
                return sx2.b(this.owner);
            case 3:
                return sx2.g(this.owner);
            case 4:
                return sx2.a(this.owner);
            case 5:
                return sx2.c(this.owner);
            default:
                return sx2.f(this.owner);
        }
    }
}
