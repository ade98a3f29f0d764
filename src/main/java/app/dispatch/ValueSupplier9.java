/*
 * A Function0 that draws from a stored ValueFactory, selecting among four static calls by kind.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.ValueFactory;

public final class ValueSupplier9 implements Function0 {
    public final int kind;
    public final ValueFactory source;

    public ValueSupplier9(ValueFactory valueFactory, int i) {
        this.kind = i;
        this.source = valueFactory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Order is d, a, c for kinds 0 to 2, with b for any other kind, so kind 3 and kind 99
        // behave the same.
        switch (this.kind) {
            case 0:
                return ValueFactory.d(this.source);
            case 1:
                return ValueFactory.a(this.source);
            case 2:
                return ValueFactory.c(this.source);
            default:
                return ValueFactory.b(this.source);
        }
    }
}
