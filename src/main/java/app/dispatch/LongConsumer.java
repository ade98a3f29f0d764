/*
 * Binds a LongSink and forwards each boxed Long argument to one of its two static handlers
 * according to kind.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.LongSink;

public final class LongConsumer implements Function1 {
    public final int kind;
    public final LongSink owner;

    public LongConsumer(LongSink longSink, int i) {
        this.kind = i;
        this.owner = longSink;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Unboxing happens before the switch, so a null argument throws NullPointerException and a
        // non-Long throws ClassCastException whatever the kind.
        long longValue = ((Long) obj).longValue();
        switch (i) {
            case 0:
                return LongSink.a(this.owner, longValue);
            default:
                return LongSink.b(this.owner, longValue);
        }
    }
}
