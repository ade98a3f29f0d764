/*
 * Wraps a ValueGroup so that invoke() yields ValueGroup.a, b or c of it for kinds 0, 1 and all
 * others.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.ValueGroup;

public final class ValueSupplier4 implements Function0 {
    public final int kind;
    public final ValueGroup source;

    public ValueSupplier4(ValueGroup valueGroup, int i) {
        this.kind = i;
        this.source = valueGroup;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The group is fixed at construction, so every call sees the same instance.
        switch (this.kind) {
            case 0:
                return ValueGroup.a(this.source);
            case 1:
                return ValueGroup.b(this.source);
            default:
                return ValueGroup.c(this.source);
        }
    }
}
