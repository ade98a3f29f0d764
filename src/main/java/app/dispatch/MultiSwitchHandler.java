/*
 * Serves seven interfaces from one class, whose kind field picks inside each method the static
 * helper that answers. An instance is therefore meaningful only for the kinds its caller's method
 * lists. Numeric checks cast or unbox a Long or Double before passing it on, and Bundle, list and
 * constructor lookups are chosen the same way. Static helpers build formatted messages and throw
 * I/O, socket, range, ob4 and assertion errors. No state is held beyond kind.
 */
package app.dispatch;

import android.os.Bundle;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.SocketException;
import java.util.List;

import yads.er5;
import yads.h90;
import yads.mp0;
import yads.mv0;
import yads.mx;
import yads.n62;
import yads.n6_2;
import yads.n71;
import yads.n83;
import yads.nb1;
import yads.nb3;
import yads.nc1;
import yads.nf0;
import yads.nw4;
import yads.nx;
import yads.nz1;
import yads.o11;
import yads.o41;
import yads.o6_2;
import yads.ob2;
import yads.ob4;
import yads.op0;
import yads.ow4;
import yads.pf3;
import yads.s62;
import yads.z33;

public final class MultiSwitchHandler implements er5, mx, nb3, nz1, s62, mp0, h90 {

    /**
     * Set once at construction. Each switch treats any value it does not list as its default, so
     * an unlisted kind silently takes the last branch.
     */
    public final int kind;

    public MultiSwitchHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Example: streamLength 10 and contentLength 12 give "Content-Length (12) and stream length
     * (10) disagree".
     */
    public static void throwLengthMismatch(int streamLength, long contentLength) throws IOException {
        throw new IOException("Content-Length (" + contentLength + ") and stream length (" + streamLength + ") disagree");
    }

    public static void throwNoRoute(int port, Object host) throws SocketException {
        throw new SocketException("No route to " + host + ":" + port + "; port is out of range");
    }

    /**
     * The message is prefix followed by value; for example "size " and 3 give "size 3". The other
     * ob4 arguments are fixed.
     */
    public static void throwWrappedWithValue(int value, String prefix) throws ob4 {
        throw new ob4(new StringBuilder(prefix).append(value).toString(), null, true, 1);
    }

    /**
     * Changes the caller's builder by appending index, then uses its whole text as the message.
     */
    public static void throwIndexOutOfBounds(int index, StringBuilder builder) {
        builder.append(index);
        throw new IndexOutOfBoundsException(builder.toString());
    }

    /**
     * Concatenation starts from an empty string, so null parts appear as "null" instead of
     * failing.
     */
    public static void throwConcatenated(Object first, Object second, Object third) {
        throw new z33("" + first + second + third);
    }

    public static void throwAssertionError(String message, Throwable cause) {
        throw new AssertionError(message, cause);
    }

    @Override
    public boolean a_5(Object input) {
        // Kinds 0–3 and 11, 13 expect a Long, and 8–10, 12 and the default expect a Double; kind 7
        // takes any object. A wrong type throws ClassCastException, and null throws where
        // longValue or doubleValue is called.
        switch (kind) {
            case 0: return mv0.a((Long) input);
            case 1: return mv0.b((Long) input);
            case 2: return mv0.c((Long) input);
            case 3: return mv0.d((Long) input);
            case 7: return n83.a(input);
            case 8: return nb1.a(((Double) input).doubleValue());
            case 9: return nc1.a(((Double) input).doubleValue());
            case 10: return nc1.b(((Double) input).doubleValue());
            case 11: return nc1.a(((Long) input).longValue());
            case 12: return nc1.c(((Double) input).doubleValue());
            case 13: return nc1.b(((Long) input).longValue());
            default: return o11.a((Double) input);
        }
    }

    @Override
    public void accept(Object input) {
        // Ignores kind; every instance forwards to ow4 in the same way.
        ow4.a((nw4) input);
    }

    @Override
    public n62[] b_5() {
        // Only kind 22 is singled out; every other kind returns pf3's array.
        switch (kind) {
            case 22: return ob2.a();
            default: return pf3.a();
        }
    }

    @Override
    public void release() {
        nz1.a();
    }

    @Override
    public nx a(Bundle bundle) {
        // Kinds 5 and 16 have their own converters; any other kind uses o6_2.
        switch (kind) {
            case 5: return n6_2.a(bundle);
            case 16: return nf0.a(bundle);
            default: return o6_2.a(bundle);
        }
    }

    @Override
    public Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        switch (kind) {
            case 25: return op0.c();
            default: return op0.d();
        }
    }

    @Override
    public boolean a(List list) {
        // Kinds 6 and 14 are listed; every other kind, including those used by a_5, uses o41.
        switch (kind) {
            case 6: return n71.a(list);
            case 14: return nc1.a(list);
            default: return o41.a(list);
        }
    }
}
