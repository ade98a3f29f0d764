/*
 * Wraps an nx2 instance as a no-argument Kotlin function whose result comes from one of 24 static
 * nx2 accessors, picked by kind. The adapter keeps no cached result, so each invoke calls nx2
 * again.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.nx2;

/**
 * Adapter: forwards invoke to a static call on the target, chosen by kind.
 */
public final class Nx2GetterAdapter implements Function0 {
    public final int kind;
    public final nx2 target;

    public Nx2GetterAdapter(nx2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // The order is not alphabetical: kind 0 calls h and kind 3 calls a. Any kind above 22 or
        // below 0 yields nx2.p, so look a kind up here rather than infer it.
        switch (kind) {
            case 0: return nx2.h(target);
            case 1: return nx2.r(target);
            case 2: return nx2.g(target);
            case 3: return nx2.a(target);
            case 4: return nx2.f(target);
            case 5: return nx2.e(target);
            case 6: return nx2.x(target);
            case 7: return nx2.b(target);
            case 8: return nx2.u(target);
            case 9: return nx2.s(target);
            case 10: return nx2.j(target);
            case 11: return nx2.q(target);
            case 12: return nx2.c(target);
            case 13: return nx2.v(target);
            case 14: return nx2.d(target);
            case 15: return nx2.w(target);
            case 16: return nx2.t(target);
            case 17: return nx2.i(target);
            case 18: return nx2.k(target);
            case 19: return nx2.l(target);
            case 20: return nx2.m(target);
            case 21: return nx2.n(target);
            case 22: return nx2.o(target);
            default: return nx2.p(target);
        }
    }
}
