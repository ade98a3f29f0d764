/*
 * Binds a vu0 instance into a no-argument function that applies one of eighteen static vu0
 * accessors to it, fixed by kind at construction.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.vu0;

public final class VuSupplier implements Function0 {
    // Selects which accessor invoke calls.
    public final int kind;
    public final vu0 owner;

    public VuSupplier(vu0 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Accessor names mix upper and lower case and do not follow kind order: kind 0 calls m,
        // kind 3 calls X and kind 14 calls b. Values 0 through 16 each select a distinct accessor,
        // and 17 or any other value calls O.
        switch (this.kind) {
            case 0:
                return vu0.m(this.owner);
            case 1:
                return vu0.v(this.owner);
            case 2:
                return vu0.D(this.owner);
            case 3:
                return vu0.X(this.owner);
            case 4:
                return vu0.A(this.owner);
            case 5:
                return vu0.t(this.owner);
            case 6:
                return vu0.y(this.owner);
            case 7:
                return vu0.C(this.owner);
            case 8:
                return vu0.g(this.owner);
            case 9:
                return vu0.N(this.owner);
            case 10:
                return vu0.c(this.owner);
            case 11:
                return vu0.T(this.owner);
            case 12:
                return vu0.R(this.owner);
            case 13:
                return vu0.I(this.owner);
            case 14:
                return vu0.b(this.owner);
            case 15:
                return vu0.L(this.owner);
            case 16:
                return vu0.d(this.owner);
            default:
                return vu0.O(this.owner);
        }
    }
}
