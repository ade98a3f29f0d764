/*
 * A Function0 over one Clock2 that exposes twenty-three of its static single-argument calls as
 * suppliers; kind, fixed at construction, selects which call invoke() makes each time. The mapping
 * from kind to call follows no letter order, so check the table before reusing a code.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.Clock2;

public final class ValueSupplier5 implements Function0 {
    public final int kind;
    public final Clock2 source;

    public ValueSupplier5(Clock2 clock, int i) {
        this.kind = i;
        this.source = clock;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 4 use l, m, n, p and w; 5 to 8 use b, a, r and c; 9 to 15 use g, q, f, o, h,
        // e and d; 16 to 21 use t, u, s, v, i and j.
        switch (this.kind) {
            case 0:
                return Clock2.l(this.source);
            case 1:
                return Clock2.m(this.source);
            case 2:
                return Clock2.n(this.source);
            case 3:
                return Clock2.p(this.source);
            case 4:
                return Clock2.w(this.source);
            case 5:
                return Clock2.b(this.source);
            case 6:
                return Clock2.a(this.source);
            case 7:
                return Clock2.r(this.source);
            case 8:
                return Clock2.c(this.source);
            case 9:
                return Clock2.g(this.source);
            case 10:
                return Clock2.q(this.source);
            case 11:
                return Clock2.f(this.source);
            case 12:
                return Clock2.o(this.source);
            case 13:
                return Clock2.h(this.source);
            case 14:
                return Clock2.e(this.source);
            case 15:
                return Clock2.d(this.source);
            case 16:
                return Clock2.t(this.source);
            case 17:
                return Clock2.u(this.source);
            case 18:
                return Clock2.s(this.source);
            case 19:
                return Clock2.v(this.source);
            case 20:
                return Clock2.i(this.source);
            case 21:
                return Clock2.j(this.source);
            // Every unmatched kind, including 22 and negatives, returns Clock2.k.
            default:
                return Clock2.k(this.source);
        }
    }
}
