/*
 * Lazily reads from a ValueHolder: kind 0 returns ValueHolder.a of the stored holder and any other
 * kind returns ValueHolder.b.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.ValueHolder;

public final class ValueSupplier3 implements Function0 {
    public final int kind;
    public final ValueHolder source;

    public ValueSupplier3(ValueHolder valueHolder, int i) {
        this.kind = i;
        this.source = valueHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ValueHolder.a(this.source);
            // Covers every non-zero kind, negatives included.
            default:
                return ValueHolder.b(this.source);
        }
    }
}
