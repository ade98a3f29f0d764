/*
 * Serves two roles. Its static helpers each build and throw one exception, and none of them
 * returns normally. An instance implements er5, nb3, d81 and mx by forwarding to static methods in
 * other classes. Kind picks the delegate in a_5 and a(List), while b and a(Bundle) ignore it.
 */
package app.dispatch;

import android.os.Bundle;

import androidx.fragment.app.w_2;

import java.util.List;
import java.util.NoSuchElementException;

import yads.a81;
import yads.bs1;
import yads.ch1;
import yads.cn1;
import yads.cu1;
import yads.cw0;
import yads.d81;
import yads.db5;
import yads.dv0;
import yads.er5;
import yads.mx;
import yads.nb3;
import yads.nx;
import yads.wb3;

public final class ThrowingHandler implements er5, nb3, d81, mx {

    // Selects which delegate each method calls.
    public final int kind;

    public ThrowingHandler(int i) {
        this.kind = i;
    }

    public static void throwWindowError() {
        throw new w_2((byte) 0, 2);
    }

    public static void throwInvalidChar(int i, String message) {
        // The code point is narrowed to a char and appended after the message; for example, i = 65
        // with message "bad: " gives "bad: A".
        throw new IllegalArgumentException(new StringBuilder(message).append((char) i).toString());
    }

    public static void throwIllegalStateValue(Object obj) {
        // obj.toString() runs before the throw, so a null obj yields a NullPointerException
        // instead of the IllegalStateException.
        throw new IllegalStateException(obj.toString());
    }

    public static void throwNullPointerWithValues(Object obj, Object obj2, String message) {
        // StringBuilder.append renders null as "null" and adds no separator, so message "x" with
        // obj 1 and obj2 null gives "x1null".
        throw new NullPointerException(new StringBuilder(message).append(obj).append(obj2).toString());
    }

    public static void throwNoWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwWrapped(String message, Throwable throwable) {
        throw new IllegalStateException(message, throwable);
    }

    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    public static void throwIllegalArgument(Object obj) {
        // As with the IllegalStateException helper, a null obj fails in toString and throws
        // NullPointerException instead.
        throw new IllegalArgumentException(obj.toString());
    }

    public static void throwIllegalStateWithValues(Object obj, Object obj2, String message) {
        // The extra toString on the built String returns the same text, so the message is message,
        // obj and obj2 joined with no separator.
        throw new IllegalStateException(new StringBuilder(message).append(obj).append(obj2).toString().toString());
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    @Override
    public final boolean a_5(Object obj) {
        switch (this.kind) {
            case 0:
                return bs1.a(((Double) obj).doubleValue());
            case 1:
                return bs1.a(((Long) obj).longValue());
            case 2:
                return bs1.b(((Long) obj).longValue());
            case 3:
                return bs1.c(((Long) obj).longValue());
            case 4:
                return bs1.d(((Long) obj).longValue());
            case 5:
                return bs1.e(((Long) obj).longValue());
            case 6:
                return bs1.f(((Long) obj).longValue());
            case 7:
                return bs1.g(((Long) obj).longValue());
            case 13:
                return ch1.a((Double) obj);
            case 14:
                return cn1.a(((Double) obj).doubleValue());
            case 15:
                return cn1.a(((Long) obj).longValue());
            case 16:
                return cn1.b(((Long) obj).longValue());
            case 22:
                return cw0.a(((Long) obj).longValue());
            default:
                return cw0.b(((Long) obj).longValue());

        }

    }

    @Override
    public wb3 b(dv0 coroutineScope, String string, a81 descriptor) {
        return d81.a(coroutineScope, string, descriptor);
    }


    @Override
    public final nx a(Bundle bundle) {
        return db5.b(bundle);
    }

    @Override
    public final boolean a(List list) {
        // Kind 8 calls bs1.a, kind 17 calls cn1.a and any other value calls cu1.a, each with the
        // list as given.
        switch (this.kind) {
            case 8:
                return bs1.a(list);
            case 17:
                return cn1.a(list);
            default:
                return cu1.a(list);
        }
    }
}
