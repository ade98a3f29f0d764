/*
 * Defers a read from one captured ej0 object. Each invoke passes that object to the static ej0
 * method the selector picks and returns the result, with nothing cached between calls.
 */
package app.dispatch;

/**
 * A supplier that switches on a constant and asks one of the static methods of {@code ej0} for the value.
 */
public final class SwitchingSupplier implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final yads.ej0 settings;

    /**
     * The constructor takes the object first and the selector second, the reverse of the field
     * order. The object is stored without a null check.
     */
    public SwitchingSupplier(final yads.ej0 settings, final int classId) {
        this.classId = classId;
        this.settings = settings;
    }

    @java.lang.Override
    public final java.lang.Object invoke() {
        // Cases 0 to 28 map to methods in no name order, for example 0 to h and 24 to b. Every
        // other value, negative ones included, calls ej0.a.
        switch (this.classId) {
            case 0: return yads.ej0.h(settings);
            case 1: return yads.ej0.z(settings);
            case 2: return yads.ej0.o(settings);
            case 3: return yads.ej0.D(settings);
            case 4: return yads.ej0.y(settings);
            case 5: return yads.ej0.G(settings);
            case 6: return yads.ej0.s(settings);
            case 7: return yads.ej0.x(settings);
            case 8: return yads.ej0.w(settings);
            case 9: return yads.ej0.p(settings);
            case 10: return yads.ej0.r(settings);
            case 11: return yads.ej0.q(settings);
            case 12: return yads.ej0.e(settings);
            case 13: return yads.ej0.g(settings);
            case 14: return yads.ej0.A(settings);
            case 15: return yads.ej0.f(settings);
            case 16: return yads.ej0.l(settings);
            case 17: return yads.ej0.F(settings);
            case 18: return yads.ej0.d(settings);
            case 19: return yads.ej0.k(settings);
            case 20: return yads.ej0.j(settings);
            case 21: return yads.ej0.i(settings);
            case 22: return yads.ej0.m(settings);
            case 23: return yads.ej0.n(settings);
            case 24: return yads.ej0.b(settings);
            case 25: return yads.ej0.C(settings);
            case 26: return yads.ej0.B(settings);
            case 27: return yads.ej0.t(settings);
            case 28: return yads.ej0.u(settings);
            default: return yads.ej0.a(settings);
        }
    }
}
