/*
 * Gives one object several single-method implementations, with a selector choosing which static
 * method each call reaches. The boxed-number check, the array supplier, the Bundle factory and the
 * list check switch on the selector. The frame callback, the five-int check and the int supplier
 * ignore it. A selector with no case in the called method falls into that method's default branch.
 * The four static helpers only build a message and throw.
 */
package app.dispatch;

/**
 * Implements several single-method interfaces at once; the constant picks which static method a call is forwarded to.
 */
public final class MultiDispatcher2 implements yads.er5, yads.mx, yads.rq2, yads.nb3, yads.s62, yads.se5, yads.ob3 {
    /**
     * Read only by the four switching methods; the other three never consult it.
     */
    public final int classId;

    public MultiDispatcher2(final int classId) {
        this.classId = classId;
    }

    public static void throwClassCast() {
        throw new java.lang.ClassCastException();
    }

    public static void throwWithNumber(final int number, final java.lang.String prefix) {
        // For example, prefix "size " with number 3 gives the message "size 3".
        java.lang.String message = new java.lang.StringBuilder(prefix).append(number).toString();
        throw new java.lang.IllegalArgumentException(message);
    }

    public static void throwWithSuffix(final int suffix, final java.lang.String prefix, final java.lang.Object value) {
        // The suffix int is cast to a char and appended after the value, so the message is the
        // prefix, the value, then that single character.
        java.lang.String message = new java.lang.StringBuilder(prefix).append(value).append((char) suffix).toString();
        throw new java.lang.IllegalArgumentException(message);
    }

    public static void throwQuoted(final java.lang.Object value, final java.lang.String prefix) {
        java.lang.String message = new java.lang.StringBuilder(prefix).append(value).append('"').toString();
        // Only a closing quote is appended, so any opening quote has to come from the prefix.
        throw new java.lang.IllegalArgumentException(message.toString());
    }

    @java.lang.Override
    public boolean a_5(final java.lang.Object argument) {
        switch (this.classId) {
            // Double cases unbox the argument, so passing a Long throws ClassCastException. The
            // Long cases likewise need a non-null Long.
            case 0: return yads.ti1.a(((java.lang.Double)argument).doubleValue());
            case 1: return yads.ti1.a(((java.lang.Long)argument).longValue());
            case 2: return yads.ti1.b(((java.lang.Long)argument).longValue());
            // tw1 and us1 receive the boxed Long unchanged, so a null argument reaches them
            // instead of failing on unboxing.
            case 5: return yads.tw1.a((java.lang.Long)argument);
            case 6: return yads.tw1.b((java.lang.Long)argument);
            case 7: return yads.tw1.c((java.lang.Long)argument);
            case 10: return yads.u41.a(((java.lang.Long)argument).longValue());
            case 11: return yads.u41.b(((java.lang.Long)argument).longValue());
            case 19: return yads.us1.a((java.lang.Double)argument);
            case 21: return yads.vq1.a(((java.lang.Double)argument).doubleValue());
            case 22: return yads.vq1.a(((java.lang.Long)argument).longValue());
            case 24: return yads.vq1.b(((java.lang.Long)argument).longValue());
            case 25: return yads.vq1.c(((java.lang.Long)argument).longValue());
            case 28: return yads.w51.a(((java.lang.Double)argument).doubleValue());
            default: return yads.w51.a(((java.lang.Long)argument).longValue());
        }
    }

    @java.lang.Override
    public yads.n62[] b_5() {
        switch (this.classId) {
            // A new array comes from the chosen factory. Only 13 and 16 have their own cases, and
            // every other selector uses us3.a.
            case 13: return yads.ue_2.a();
            case 16: return yads.ul4.a();
            default: return yads.us3.a();
        }
    }

    @java.lang.Override
    public void invoke(final java.lang.Object argument) {
        ((yads.hf4)argument).onRenderedFirstFrame();
    }

    @java.lang.Override
    public yads.nx a(final android.os.Bundle bundle) {
        switch (this.classId) {
            case 3: return yads.tl5.a(bundle);
            default: return yads.ui3.a(bundle);
        }
    }

    @java.lang.Override
    public boolean a(final int first, final int second, final int third, final int fourth, final int fifth) {
        return yads.tq2.b(first, second, third, fourth, fifth);
    }

    @java.lang.Override
    public int a() {
        return yads.ue5.h();
    }

    @java.lang.Override
    public boolean a(final java.util.List items) {
        switch (this.classId) {
            // Selectors 9 and 23 have their own list checks, and any other value uses vq1.b.
            case 9: return yads.u31.a(items);
            case 23: return yads.vq1.a(items);
            default: return yads.vq1.b(items);
        }
    }
}
