/*
 * Gives one m83 thirty more no-argument accessor functions alongside the other m83 getter classes.
 * The selector stored at construction selects one static m83 method, and invoke returns whatever
 * that method returns. Each branch takes only the stored model, so no argument casting can fail
 * here. The case numbers form a fixed table that instances rely on after creation.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.m83;

public final class ModelGetterFunction0B implements Function0 {
    public final int selector;
    public final m83 model;

    /**
     * No validation is done on the selector. Values below 0 or above 28 behave exactly like 29.
     */
    public ModelGetterFunction0B(m83 model, int i) {
        this.selector = i;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Example: selector 3 returns m83.c1(model), selector 11 returns m83.q(model), and
        // selector 16 returns m83.T0(model).
        switch (this.selector) {
            case 0:
                return m83.i2(this.model);
            case 1:
                return m83.d2(this.model);
            case 2:
                return m83.g2(this.model);
            case 3:
                return m83.c1(this.model);
            case 4:
                return m83.c2(this.model);
            case 5:
                return m83.b2(this.model);
            case 6:
                return m83.Z1(this.model);
            case 7:
                return m83.l2(this.model);
            case 8:
                return m83.m2(this.model);
            case 9:
                return m83.n2(this.model);
            case 10:
                return m83.o2(this.model);
            case 11:
                return m83.q(this.model);
            case 12:
                return m83.p2(this.model);
            case 13:
                return m83.q2(this.model);
            case 14:
                return m83.e1(this.model);
            case 15:
                return m83.r2(this.model);
            case 16:
                return m83.T0(this.model);
            case 17:
                return m83.s2(this.model);
            case 18:
                return m83.t2(this.model);
            case 19:
                return m83.u2(this.model);
            case 20:
                return m83.v2(this.model);
            case 21:
                return m83.w2(this.model);
            case 22:
                return m83.x2(this.model);
            case 23:
                return m83.r(this.model);
            case 24:
                return m83.y2(this.model);
            case 25:
                return m83.f1(this.model);
            case 26:
                return m83.z2(this.model);
            case 27:
                return m83.A2(this.model);
            case 28:
                return m83.B2(this.model);
            default:
                // The default branch serves 29 and every value not listed above, so a new number
                // needs its own case to avoid returning C2's result.
                return m83.C2(this.model);
        }
    }
}
