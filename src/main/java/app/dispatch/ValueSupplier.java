/*
 * A lazy supplier over an ItemHandler: invoke() returns the result of one of six static
 * ItemHandler calls chosen by kind, and this class caches nothing, so the call is repeated on
 * every invoke().
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.ItemHandler;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final ItemHandler source;

    public ValueSupplier(ItemHandler source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The mapping is not alphabetical: 0 is e, 1 d, 2 f, 3 b, 4 c, and any other kind a.
        switch (this.kind) {
            case 0:
                return ItemHandler.e(this.source);
            case 1:
                return ItemHandler.d(this.source);
            case 2:
                return ItemHandler.f(this.source);
            case 3:
                return ItemHandler.b(this.source);
            case 4:
                return ItemHandler.c(this.source);
            default:
                return ItemHandler.a(this.source);
        }
    }
}
