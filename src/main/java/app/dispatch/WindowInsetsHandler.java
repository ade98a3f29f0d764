/*
 * Implements seven interfaces (s62, er5, mx, Provider, OnApplyWindowInsetsListener, nb3 and lh3)
 * on one class whose only state is kind, and also carries static throw helpers. Most instance
 * methods switch on kind to pick a static delegate, but onApplyWindowInsets and a(List) forward to
 * the same method whatever kind holds. The cases each method tests differ, so one kind value lands
 * on a listed case in one method and on the default in another.
 */
package app.dispatch;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

import javax.inject.Provider;

import yads.er5;
import yads.l74;
import yads.lc4;
import yads.lf1;
import yads.lh3;
import yads.ll1;
import yads.lm1;
import yads.m31;
import yads.m74;
import yads.mc_2;
import yads.md1;
import yads.mh3;
import yads.mi3;
import yads.mx;
import yads.n62;
import yads.nb3;
import yads.nx;
import yads.s62;
import yads.yg3;

public final class WindowInsetsHandler implements
        s62, er5, mx, Provider, OnApplyWindowInsetsListener, nb3, lh3 {


    // Selects which delegate each method calls.
    public final int kind;

    public WindowInsetsHandler(int i) {
        this.kind = i;
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwFrameSizeError(int i, int length) {
        final String message;
        // The message carries both numbers; for example, i = 100 and length 150 give
        // "FRAME_SIZE_ERROR length > 100: 150".
        message = new StringBuilder().append("FRAME_SIZE_ERROR length > ").append(i).append(": ").append(length).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwWithValues(Object obj, Object values, String string) {
        // The values are appended after the leading string with no separator, and null arguments
        // appear as "null".
        throw new IllegalStateException(new StringBuilder(string).append(obj).append(values).toString());
    }

    public static void throwIndexOutOfBounds(String string) {
        throw new IndexOutOfBoundsException(string);
    }

    @Override
    public final boolean a_5(Object obj) {
        switch (this.kind) {
            case 2:
                return l74.a((Long) obj);
            case 6:
                return ll1.a((Double) obj);
            case 7:
                return lm1.a(((Long) obj).longValue());
            case 8:
                return lm1.a(((Double) obj).doubleValue());
            case 9:
                return lm1.b(((Double) obj).doubleValue());
            case 10:
                return lm1.c((Double) obj);
            case 11:
                return lm1.b(((Long) obj).longValue());
            case 14:
                return m31.a((Long) obj);
            case 17:
                return md1.a(((Double) obj).doubleValue());
            case 18:
                return md1.a(((Long) obj).longValue());
            case 19:
                return md1.b(((Long) obj).longValue());
            case 20:
                return md1.c(((Long) obj).longValue());
            case 21:
                return md1.d(((Long) obj).longValue());
            case 22:
                return md1.e(((Long) obj).longValue());
            case 23:
                return md1.f(((Long) obj).longValue());
            default:
                return md1.g(((Long) obj).longValue());
        }
    }

    @Override
    public final n62[] b_5() {
        switch (this.kind) {
            case 1:
                return yads.l0_2.a();
            default:
                return m74.a();
        }
    }


    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return mc_2.a(view, windowInsetsCompat);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 4:
                return lf1.b();
            default:
                return lf1.a();
        }
    }

    @Override
    public final int a(Object obj) {
        switch (this.kind){
            case 26:
                return mh3.a((yg3) obj);
            default:
                return mh3.b((yg3) obj);
        }
    }

    @Override
    public final boolean a(List list) {
        return md1.a(list);
    }

    @Override
    public final nx a(Bundle bundle) {
        switch (this.kind) {
            case 3:
                return lc4.b(bundle);
            default:
                return mi3.a(bundle);
        }
    }

}
