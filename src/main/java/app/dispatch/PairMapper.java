/*
 * Combines two arguments through an overloaded Clock2.a, with the stored Clock2 as first
 * parameter; kind decides which pair of types the inputs are cast to, and so which overload runs.
 */
package app.dispatch;

import kotlin.jvm.functions.Function2;

import yads.EntryBox;
import yads.ItemDetail;
import yads.LayoutItem;
import yads.EntryDetail;
import yads.ItemEntry;
import yads.Clock2;
import yads.CountDetail;

public final class PairMapper implements Function2 {
    public final int kind;
    public final Clock2 owner;

    public PairMapper(Clock2 clock, int i) {
        this.kind = i;
        this.owner = clock;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 expects ItemEntry and ItemDetail, 1 expects LayoutItem and CountDetail, and
        // anything else EntryBox and EntryDetail; other types throw ClassCastException.
        switch (this.kind) {
            case 0:
                return Clock2.a(this.owner, (ItemEntry) obj, (ItemDetail) obj2);
            case 1:
                return Clock2.a(this.owner, (LayoutItem) obj, (CountDetail) obj2);
            default:
                return Clock2.a(this.owner, (EntryBox) obj, (EntryDetail) obj2);
        }
    }
}
