/*
 * Provides thirty further no-argument functions over one m83. The selector fixed at construction
 * names the static m83 method that invoke calls with the stored model, and the method's result is
 * returned unchanged. Only this switch holds the number-to-method table, so editing the cases
 * changes the meaning of every instance already built with those numbers.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.m83;

public final class ModelValueFunction0 implements Function0 {
    public final int selector;
    public final m83 model;

    /**
     * No range check is made on the selector. Anything outside 0 to 28 behaves like 29.
     */
    public ModelValueFunction0(m83 model, int i) {
        this.selector = i;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Example: selector 0 returns m83.Z0(model), selector 5 returns m83.n(model), and selector
        // 17 returns m83.o(model).
        switch (this.selector) {
            case 0:
                return m83.Z0(this.model);
            case 1:
                return m83.G1(this.model);
            case 2:
                return m83.I1(this.model);
            case 3:
                return m83.J1(this.model);
            case 4:
                return m83.L1(this.model);
            case 5:
                return m83.n(this.model);
            case 6:
                return m83.K1(this.model);
            case 7:
                return m83.M1(this.model);
            case 8:
                return m83.N1(this.model);
            case 9:
                return m83.O1(this.model);
            case 10:
                return m83.P1(this.model);
            case 11:
                return m83.a1(this.model);
            case 12:
                return m83.R1(this.model);
            case 13:
                return m83.T1(this.model);
            case 14:
                return m83.S1(this.model);
            case 15:
                return m83.Q1(this.model);
            case 16:
                return m83.U1(this.model);
            case 17:
                return m83.o(this.model);
            case 18:
                return m83.W1(this.model);
            case 19:
                return m83.Y1(this.model);
            case 20:
                return m83.X1(this.model);
            case 21:
                return m83.V1(this.model);
            case 22:
                return m83.b1(this.model);
            case 23:
                return m83.a2(this.model);
            case 24:
                return m83.e2(this.model);
            case 25:
                return m83.f2(this.model);
            case 26:
                return m83.h2(this.model);
            case 27:
                return m83.j2(this.model);
            case 28:
                return m83.k2(this.model);
            default:
                // Selector 29 and every unlisted value, negatives included, return m83.p(model),
                // so a new number needs its own case to avoid this result.
                return m83.p(this.model);
        }
    }
}
