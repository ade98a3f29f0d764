/*
 * Gathers thirty unrelated single-argument static conversions behind one Function1 type, selected
 * by a kind fixed at construction. invoke casts its argument to the type the chosen method takes,
 * such as String, View, Map.Entry, Throwable or a library type, and returns that method's result.
 * Callers must pair each kind with an argument of the matching type, because a mismatch surfaces
 * as ClassCastException inside invoke.
 */
package app.dispatch;

import android.view.View;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import yads.eb1;
import yads.ej0;
import yads.eo1;
import yads.ey0;
import yads.fc1;
import yads.fi1;
import yads.fl4;
import yads.fq1;
import yads.fs5;
import yads.fx0;
import yads.g20;
import yads.g50;
import yads.ga1;
import yads.ge2;
import yads.gr1;
import yads.h50;
import yads.hi1;
import yads.hj;
import yads.hq1;
import yads.i01;
import yads.i81;
import yads.im1;
import yads.ix0;
import yads.j45;
import yads.jx3;
import yads.k01;
import yads.k22;

public final class ObjectConverter implements Function1 {
    // Selects which conversion invoke performs.
    public final int kind;

    public ObjectConverter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 1 and 2 both take an nf.i_2, reaching ej0.b and ej0.a respectively, and kinds 9 to
        // 11 call fq1.a, b and c on the same uncast argument. Any value outside 0 through 28 falls
        // to k22.a, which receives the argument as Object.
        switch (this.kind) {
            case 0:
                return eb1.e(obj);
            case 1:
                return ej0.b((nf.i_2) obj);
            case 2:
                return ej0.a((nf.i_2) obj);
            case 3:
                return eo1.a(obj);
            case 4:
                return eo1.b(obj);
            case 5:
                // This and the other String branches (kinds 6, 7, 12, 15, 17, 19, 21, 24 and 28)
                // let a null argument through, since casting null never throws.
                return ey0.a((String) obj);
            case 6:
                return fc1.a((String) obj);
            case 7:
                return fi1.a((String) obj);
            case 8:
                return fl4.a(obj);
            case 9:
                return fq1.a(obj);
            case 10:
                return fq1.b(obj);
            case 11:
                return fq1.c(obj);
            case 12:
                return fs5.a((String) obj);
            case 13:
                return fx0.a(obj);
            case 14:
                return g20.b((View) obj);
            case 15:
                return ga1.a((String) obj);
            case 16:
                return ge2.a((Map.Entry) obj);
            case 17:
                return gr1.a((String) obj);
            case 18:
                return h50.a((g50) obj);
            case 19:
                return hi1.a((String) obj);
            case 20:
                return hj.a(obj);
            case 21:
                return i01.a((String) obj);
            case 22:
                return i81.a(obj);
            case 23:
                return im1.a((hq1) obj);
            case 24:
                return ix0.a((String) obj);
            case 25:
                return yads.j_2.a(obj);
            case 26:
                return j45.a(obj);
            case 27:
                return jx3.a((Throwable) obj);
            case 28:
                return k01.a((String) obj);
            default:
                return k22.a(obj);
        }
    }
}
