package app.dispatch;

/**
 * A function that switches on a constant and passes its captured values and a long argument to one of two static methods of {@code no1}.
 */
public final class LongCommandFunction implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final yads.to1 owner;
    public final yads.b85 delayUnit;

    public LongCommandFunction(final yads.to1 owner,
                               final yads.b85 delayUnit,
                               final int classId) {
        this.classId = classId;
        this.owner = owner;
        this.delayUnit = delayUnit;
    }

    @java.lang.Override
    public final java.lang.Object invoke(final java.lang.Object argument) {
        // The cast and unboxing run before the switch, so a null or non-Long argument fails for
        // both constants.
        java.lang.Long boxed = (java.lang.Long)argument;
        switch (this.classId) {
            case 0: return yads.no1.a(owner, delayUnit, boxed.longValue());
            default: return yads.no1.b(owner, delayUnit, boxed.longValue());
        }
    }
}
