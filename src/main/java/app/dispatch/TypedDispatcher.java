/*
 * Gives one object several single-method implementations routed by a selector. The boxed-number
 * check, the view-holder factory and the list check switch on it. The n10 factory and the Bundle
 * factory each forward to one fixed static method. Unmatched selectors reach each method's default
 * branch. fail routes through throwIllegalState, so both raise IllegalStateException with the
 * given message.
 */
package app.dispatch;

/**
 * Implements several single-method interfaces at once; the constant picks which static method a call is forwarded to.
 */
public final class TypedDispatcher implements yads.er5, yads.nb3, yads.mx, yads.vl2, yads.m10 {
    public final int classId;

    public TypedDispatcher(final int classId) {
        this.classId = classId;
    }

    public static void throwIllegalState(final java.lang.String message) {
        throw new java.lang.IllegalStateException(message);
    }

    public static void fail(final java.lang.String message) {
        throwIllegalState(message);
    }

    @java.lang.Override
    public boolean a_5(final java.lang.Object argument) {
        switch (this.classId) {
            // The Long cases unbox the argument, so a Double or a null throws before any check
            // runs. Cases 2 and 7 need a Double instead.
            case 0: return yads.ph1.a(((java.lang.Long)argument).longValue());
            case 1: return yads.ph1.b(((java.lang.Long)argument).longValue());
            case 2: return yads.po1.a(((java.lang.Double)argument).doubleValue());
            case 3: return yads.po1.a(((java.lang.Long)argument).longValue());
            case 4: return yads.po1.b(((java.lang.Long)argument).longValue());
            // pp1.a and r31.b get the boxed Long as it is, so a null argument is passed through to
            // them.
            case 6: return yads.pp1.a((java.lang.Long)argument);
            case 7: return yads.qa1.a(((java.lang.Double)argument).doubleValue());
            case 8: return yads.qa1.a(((java.lang.Long)argument).longValue());
            case 9: return yads.qa1.b(((java.lang.Long)argument).longValue());
            case 10: return yads.qa1.c(((java.lang.Long)argument).longValue());
            case 11: return yads.qa1.d(((java.lang.Long)argument).longValue());
            case 12: return yads.qa1.e(((java.lang.Long)argument).longValue());
            case 13: return yads.qa1.f(((java.lang.Long)argument).longValue());
            case 22: return yads.r31.a(((java.lang.Long)argument).longValue());
            case 23: return yads.r31.b((java.lang.Long)argument);
            case 24: return yads.rm1.b(((java.lang.Long)argument).longValue());
            case 25: return yads.rm1.c(((java.lang.Long)argument).longValue());
            case 26: return yads.rm1.d(((java.lang.Long)argument).longValue());
            default: return yads.rm1.e(((java.lang.Long)argument).longValue());
        }
    }

    @java.lang.Override
    public yads.n10 a(final int index, final yads.hc2 mediaType, final boolean enabled, final java.util.List blocks, final yads.ok5 metadata, final yads.rf4 bridge) {
        // All six parameters are passed on unchanged and in the same order, and the selector plays
        // no part.
        return yads.qx.a(index, mediaType, enabled, blocks, metadata, bridge);
    }

    @java.lang.Override
    public yads.nx a(final android.os.Bundle bundle) {
        return yads.qi3.a(bundle);
    }

    @java.lang.Override
    public yads.g26 a(final android.view.ViewGroup parent, final yads.ul2 context, final yads.tl2 events) {
        switch (this.classId) {
            // Each call builds a new view holder from the same three arguments: selector 18 yields
            // j02, and every other value yields tf3.
            case 18: return new yads.j02(parent, context, events);
            default: return new yads.tf3(parent, context, events);
        }
    }

    @java.lang.Override
    public boolean a(final java.util.List items) {
        // Selectors 5, 14, 16, 17 and 27 each have their own list check, and any other value uses
        // rm1.b.
        switch (this.classId) {
            case 5: return yads.po1.a(items);
            case 14: return yads.qa1.a(items);
            case 16: return yads.ql1.a(items);
            case 17: return yads.ql1.b(items);
            case 27: return yads.rm1.a(items);
            default: return yads.rm1.b(items);
        }
    }
}
