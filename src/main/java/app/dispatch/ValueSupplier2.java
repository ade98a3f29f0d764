/*
 * Supplies a value from a stored ValueProvider, calling ValueProvider.c, b or a for kinds 0, 1 and
 * anything else.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.ValueProvider;

public final class ValueSupplier2 implements Function0 {
    public final int kind;
    public final ValueProvider source;

    public ValueSupplier2(ValueProvider provider, int i) {
        this.kind = i;
        this.source = provider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached; each invoke() repeats the call.
        switch (this.kind) {
            case 0:
                return ValueProvider.c(this.source);
            case 1:
                return ValueProvider.b(this.source);
            default:
                return ValueProvider.a(this.source);
        }
    }
}
