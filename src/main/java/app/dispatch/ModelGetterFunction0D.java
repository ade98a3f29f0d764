/*
 * Turns one nw2 into twenty-three no-argument functions. The selector fixed at construction
 * chooses which static nw2 method receives the stored model, and invoke returns its result. The
 * switch is the only place that ties a number to a method, so reordering or renumbering cases
 * silently changes what existing instances produce.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.nw2;

public final class ModelGetterFunction0D implements Function0 {
    public final int selector;
    public final nw2 model;

    /**
     * The selector is stored without a range check. Values outside 0 to 21 all behave like the
     * default branch.
     */
    public ModelGetterFunction0D(nw2 model, int i) {
        this.selector = i;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Example: selector 0 returns nw2.w(model), selector 6 returns nw2.a(model), and selector
        // 22 or any other unlisted value returns nw2.l(model).
        switch (this.selector) {
            case 0:
                return nw2.w(this.model);
            case 1:
                return nw2.m(this.model);
            case 2:
                return nw2.o(this.model);
            case 3:
                return nw2.q(this.model);
            case 4:
                return nw2.r(this.model);
            case 5:
                return nw2.p(this.model);
            case 6:
                return nw2.a(this.model);
            case 7:
                return nw2.n(this.model);
            case 8:
                return nw2.t(this.model);
            case 9:
                return nw2.b(this.model);
            case 10:
                return nw2.f(this.model);
            case 11:
                return nw2.c(this.model);
            case 12:
                return nw2.g(this.model);
            case 13:
                return nw2.s(this.model);
            case 14:
                return nw2.u(this.model);
            case 15:
                return nw2.d(this.model);
            case 16:
                return nw2.e(this.model);
            case 17:
                return nw2.v(this.model);
            case 18:
                return nw2.h(this.model);
            case 19:
                return nw2.i(this.model);
            case 20:
                return nw2.j(this.model);
            case 21:
                return nw2.k(this.model);
            default:
                // Any selector without its own case lands here, so a new number must get an
                // explicit case or it will return l's result.
                return nw2.l(this.model);
        }
    }
}
