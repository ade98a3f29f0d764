/*
 * Maps one item to a result through an overload of Clock2.a, passing the stored Clock2 first; kind
 * decides whether the input is treated as a TextItem, CountItem or LayoutItem.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.LayoutItem;
import yads.TextItem;
import yads.Clock2;
import yads.CountItem;

public final class ResultMapper implements Function1 {
    public final int kind;
    public final Clock2 source;

    public ResultMapper(Clock2 clock, int i) {
        this.kind = i;
        this.source = clock;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Clock2.a(this.source, (TextItem) obj);
            case 1:
                return Clock2.a(this.source, (CountItem) obj);
            // Any kind besides 0 and 1 casts to LayoutItem, so a mismatched input fails here.
            default:
                return Clock2.a(this.source, (LayoutItem) obj);
        }
    }
}
