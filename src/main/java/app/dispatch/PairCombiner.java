/*
 * Binds an ix2 instance into a two-argument function that calls one of three ix2.a overloads, each
 * taking the owner and a differently typed pair.
 */
package app.dispatch;

import kotlin.jvm.functions.Function2;

import yads.b73;
import yads.hd2;
import yads.ix2;
import yads.md2;
import yads.od2;
import yads.q9_2;
import yads.s9_2;

public final class PairCombiner implements Function2 {

    // Selects which overload invoke calls.
    public final int kind;

    public PairCombiner(ix2 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    public final ix2 owner;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 expects (s9_2, hd2), kind 1 expects (md2, q9_2) and any other kind expects (b73,
        // od2). The casts pick the overload, and arguments of other types throw
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return ix2.a(this.owner, (s9_2) obj, (hd2) obj2);
            case 1:
                return ix2.a(this.owner, (md2) obj, (q9_2) obj2);
            default:
                return ix2.a(this.owner, (b73) obj, (od2) obj2);
        }
    }
}
