/*
 * Adapts four captured collaborators to a one-argument function over integers. They are passed
 * with the unboxed argument to no1.b for kind 0 or to no1.a for any other kind.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.go1;
import yads.no1;
import yads.to1;
import yads.w52;

public final class IntCombiner implements Function1 {
    // Selects which delegate invoke calls.
    public final int kind;

    public IntCombiner(no1 streamOps, to1 streamSource, w52 resolver, go1 model, int i) {
        this.kind = i;
        this.streamOps = streamOps;
        this.streamSource = streamSource;
        this.resolver = resolver;
        this.model = model;
    }

    public final no1 streamOps;
    public final to1 streamSource;
    public final w52 resolver;
    public final go1 model;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing happens before the switch, so whatever kind is set, a null argument throws
        // NullPointerException and a non-Integer one throws ClassCastException.
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return no1.b(this.streamOps, this.streamSource, this.resolver, this.model, intValue);
            default:
                return no1.a(this.streamOps, this.streamSource, this.resolver, this.model, intValue);
        }
    }
}
