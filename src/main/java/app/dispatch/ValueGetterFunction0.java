/*
 * Exposes four static wx2 accessors as no-argument functions over one stored wx2. The selector
 * picks b for 0, c for 1, a for 2, and d for 3 or any other value.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.wx2;

public final class ValueGetterFunction0 implements Function0 {
    public final int selector;
    public final wx2 source;

    public ValueGetterFunction0(wx2 source, int i) {
        this.selector = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return wx2.b(this.source);
            case 1:
                return wx2.c(this.source);
            case 2:
                return wx2.a(this.source);
            default:
                return wx2.d(this.source);
        }
    }
}
