/*
 * Wraps a list as a one-argument function that passes the list and its argument to an overload of
 * dv0.a, with kind choosing the overload.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.dv0;
import yads.jv0;
import yads.ke1;

public final class CollectionMapper implements Function1 {

    // Selects which overload invoke calls.
    public final int kind;

    public CollectionMapper(java.util.List items, int i) {
        this.kind = i;
        this.items = items;
    }

    public final java.util.List items;

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 casts the argument to jv0 and any other kind casts it to ke1, so a mismatched
        // argument throws ClassCastException before dv0.a runs.
        switch (this.kind) {
            case 0:
                return dv0.a(this.items, (jv0) obj);
            default:
                return dv0.a(this.items, (ke1) obj);
        }
    }
}
