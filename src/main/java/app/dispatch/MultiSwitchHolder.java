/*
 * The constructor's kind decides, inside each of four interface methods, which static helper
 * handles a numeric check, an n62 array request, a window-insets callback or a Bundle conversion.
 * Static helpers throw NoSuchElement, IllegalArgument, IllegalState, I/O and ob4 exceptions. The
 * checked ones pass through sneakyThrow, so callers need not declare them. Apart from kind, no
 * instance state is kept.
 */
package app.dispatch;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.io.IOException;
import java.util.NoSuchElementException;

import yads.er5;
import yads.i0_2;
import yads.i2_2;
import yads.i81;
import yads.ih1;
import yads.ih5;
import yads.ii3;
import yads.ik5;
import yads.is1;
import yads.j56;
import yads.jk5;
import yads.k91;
import yads.kd2;
import yads.kh5;
import yads.ks1;
import yads.mx;
import yads.n62;
import yads.nx;
import yads.ob4;
import yads.s62;

public final class MultiSwitchHolder implements s62, OnApplyWindowInsetsListener, er5, mx {

    public final int kind;

    public MultiSwitchHolder(int kind) {
        this.kind = kind;
    }

    public static void NSE() {
        throw new NoSuchElementException();
    }

    /**
     * Example: prefix "bad: " and value 7 give the message "bad: 7"; a null value is appended as
     * "null".
     */
    public static void IAE(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIOException(String message) {
        throw sneakyThrow(new IOException(message));
    }

    /**
     * Only delegates to throwIOException, so both throw an IOException carrying message.
     */
    public static void throwIo(String message) {
        throwIOException(message);
    }

    /**
     * The cause and the fixed true and 1 arguments go to the ob4 constructor, and the result is
     * thrown through sneakyThrow without being declared.
     */
    public static void throwWrapped(String message, Exception cause) {
        throw sneakyThrow(new ob4(message, cause, true, 1));
    }

    public static void throwIllegalState(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    @Override
    public boolean a_5(Object value) {
        // Kinds 2, 18, 23, 25–27 and the default unbox a Long, 3–7, 12 and 24 pass the boxed Long,
        // and 8 casts to Double. A value of the wrong type throws ClassCastException.
        switch (kind) {
            case 2: return i81.a(((Long) value).longValue());
            case 3: return i81.b((Long) value);
            case 4: return i81.c((Long) value);
            case 5: return i81.d((Long) value);
            case 6: return i81.e((Long) value);
            case 7: return i81.f((Long) value);
            case 8: return ih1.a((Double) value);
            case 12: return is1.a((Long) value);
            case 18: return k91.a(((Long) value).longValue());
            case 23: return ks1.e(((Long) value).longValue());
            case 24: return ks1.f((Long) value);
            case 25: return ks1.a(((Long) value).longValue());
            case 26: return ks1.b(((Long) value).longValue());
            case 27: return ks1.c(((Long) value).longValue());
            default: return ks1.d(((Long) value).longValue());
        }
    }

    @Override
    public n62[] b_5() {
        switch (kind) {
            // Kind 0 alone uses i0_2; any other kind returns j56's array.
            case 0: return i0_2.a();
            default: return j56.a();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Kinds 1 and 19 pick their own handlers, and any other kind uses kd2.b. The helper's
        // returned insets become the listener's result.
        switch (kind) {
            case 1: return i2_2.a(v, insets);
            case 19: return kd2.a(v, insets);
            default: return kd2.b(v, insets);
        }
    }

    @Override
    public nx a(Bundle bundle) {
        // Kinds 9, 10, 11 and 15 each map to one helper; any other kind uses kh5.
        switch (kind) {
            case 9: return ih5.a(bundle);
            case 10: return ii3.a(bundle);
            case 11: return ik5.a(bundle);
            case 15: return jk5.a(bundle);
            default: return kh5.a(bundle);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
