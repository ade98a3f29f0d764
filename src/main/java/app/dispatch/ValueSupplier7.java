/*
 * Supplies values from a Pool by calling Pool.a, b or c on the stored pool for kinds 0, 1 and any
 * other.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.Pool;

public final class ValueSupplier7 implements Function0 {
    public final int kind;
    public final Pool source;

    public ValueSupplier7(Pool pool, int i) {
        this.kind = i;
        this.source = pool;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke() makes a fresh call on the shared pool; this class adds no synchronisation
        // of its own.
        switch (this.kind) {
            case 0:
                return Pool.a(this.source);
            case 1:
                return Pool.b(this.source);
            default:
                return Pool.c(this.source);
        }
    }
}
