/*
 * Exposes seven more m83 accessors as no-argument functions. The selector picks D2, E2, s, t, b or
 * u for 0 to 5, and any other value returns d1.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.m83;

public final class ModelGetterFunction0C implements Function0 {
    public final int selector;
    public final m83 model;

    public ModelGetterFunction0C(m83 model, int i) {
        this.selector = i;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Example: new ModelGetterFunction0C(model, 4).invoke() returns m83.b(model), while
        // selector 6 or 12 both return m83.d1(model).
        switch (this.selector) {
            case 0:
                return m83.D2(this.model);
            case 1:
                return m83.E2(this.model);
            case 2:
                return m83.s(this.model);
            case 3:
                return m83.t(this.model);
            case 4:
                return m83.b(this.model);
            case 5:
                return m83.u(this.model);
            default:
                return m83.d1(this.model);
        }
    }
}
