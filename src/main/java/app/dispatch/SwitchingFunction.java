/*
 * Binds four captured objects to a one-argument function. invoke passes them in constructor order,
 * together with the uncast argument, to one of six static no1 methods picked by the selector.
 */
package app.dispatch;

/**
 * A function that switches on a constant and passes its captured values and its argument to one of the static methods of {@code no1}.
 */
public final class SwitchingFunction implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final yads.no1 owner;
    public final yads.to1 source;
    public final yads.w52 binder;
    public final yads.e81 errorHandler;

    public SwitchingFunction(final yads.no1 owner,
                             final yads.to1 source,
                             final yads.w52 binder,
                             final yads.e81 errorHandler,
                             final int classId) {
        this.classId = classId;
        this.owner = owner;
        this.source = source;
        this.binder = binder;
        this.errorHandler = errorHandler;
    }

    @java.lang.Override
    public final java.lang.Object invoke(final java.lang.Object argument) {
        // The mapping is not in letter order: 1 calls c, 2 calls e, 3 calls d, 4 calls b, and any
        // value other than 0 to 4 calls f.
        switch (this.classId) {
            case 0: return yads.no1.a(owner, source, binder, errorHandler, argument);
            case 1: return yads.no1.c(owner, source, binder, errorHandler, argument);
            case 2: return yads.no1.e(owner, source, binder, errorHandler, argument);
            case 3: return yads.no1.d(owner, source, binder, errorHandler, argument);
            case 4: return yads.no1.b(owner, source, binder, errorHandler, argument);
            default: return yads.no1.f(owner, source, binder, errorHandler, argument);
        }
    }
}
