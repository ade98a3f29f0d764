/*
 * Turns a single m83 into thirty no-argument functions. The selector fixed at construction names
 * which static m83 accessor runs, and invoke returns that accessor's result. The mapping from
 * number to accessor lives only in this switch, so renumbering or reordering cases changes what
 * every existing instance returns.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.m83;

public final class ModelGetterFunction0 implements Function0 {
    public final int selector;
    public final m83 model;

    /**
     * The selector is not range-checked. Any value other than 0 to 28, including negatives,
     * reaches the default branch.
     */
    public ModelGetterFunction0(m83 model, int i) {
        this.selector = i;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Example: new ModelGetterFunction0(model, 5).invoke() returns m83.j(model), and selector
        // 40 returns m83.H1(model), the same as 29.
        switch (this.selector) {
            case 0:
                return m83.M0(this.model);
            case 1:
                return m83.O0(this.model);
            case 2:
                return m83.U0(this.model);
            case 3:
                return m83.W0(this.model);
            case 4:
                return m83.V0(this.model);
            case 5:
                return m83.j(this.model);
            case 6:
                return m83.o1(this.model);
            case 7:
                return m83.n1(this.model);
            case 8:
                return m83.X0(this.model);
            case 9:
                return m83.p1(this.model);
            case 10:
                return m83.q1(this.model);
            case 11:
                return m83.l(this.model);
            case 12:
                return m83.s1(this.model);
            case 13:
                return m83.u1(this.model);
            case 14:
                return m83.v1(this.model);
            case 15:
                return m83.w1(this.model);
            case 16:
                return m83.t1(this.model);
            case 17:
                return m83.r1(this.model);
            case 18:
                return m83.x1(this.model);
            case 19:
                return m83.Y0(this.model);
            case 20:
                return m83.y1(this.model);
            case 21:
                return m83.z1(this.model);
            case 22:
                return m83.A1(this.model);
            case 23:
                return m83.m(this.model);
            case 24:
                return m83.C1(this.model);
            case 25:
                return m83.B1(this.model);
            case 26:
                return m83.D1(this.model);
            case 27:
                return m83.E1(this.model);
            case 28:
                return m83.F1(this.model);
            default:
                // Selector 29 and every unlisted value land here, so a newly used number without
                // its own case would also return H1's result.
                return m83.H1(this.model);
        }
    }
}
