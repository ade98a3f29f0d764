/*
 * Supplies one of thirteen parameterless values through a Function0, chosen by kind. Unlike the
 * owner-bound suppliers, it captures nothing beyond the kind.
 */
package app.dispatch;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import yads.vu0;
import yads.vx2;
import yads.wb1;
import yads.wj2;
import yads.xl2;
import yads.zy1;

public final class SystemSupplier implements Function0 {
    // Selects which value invoke supplies.
    public final int kind;

    public SystemSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 5 call static vu0 methods, and kind 10 calls zy1.a with a null
        // CoroutineScope. Kind 11 returns SystemClock.elapsedRealtime boxed as a Long, read anew
        // on each invoke, so repeated calls never go backwards. Any other kind returns the static
        // field yc.f_2.b.
        switch (this.kind) {
            case 0:
                return vu0.f();
            case 1:
                return vu0.c();
            case 2:
                return vu0.d();
            case 3:
                return vu0.a();
            case 4:
                return vu0.b();
            case 5:
                return vu0.i();
            case 6:
                return vx2.b();
            case 7:
                return wb1.a();
            case 8:
                return wj2.b();
            case 9:
                return xl2.a();
            case 10:
                return zy1.a((CoroutineScope) null);
            case 11:
                return SystemClock.elapsedRealtime();
            default:
                return yc.f_2.b;
        }
    }
}
