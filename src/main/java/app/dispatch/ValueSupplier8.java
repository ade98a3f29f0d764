/*
 * Binds a Pool2 and returns Pool2.a of it for kind 0, or Pool2.b for every other kind, each time
 * invoke() runs.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.Pool2;

public final class ValueSupplier8 implements Function0 {
    public final int kind;
    public final Pool2 source;

    public ValueSupplier8(Pool2 pool2, int i) {
        this.kind = i;
        this.source = pool2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Pool2.a(this.source);
            // Any non-zero kind takes this branch.
            default:
                return Pool2.b(this.source);
        }
    }
}
