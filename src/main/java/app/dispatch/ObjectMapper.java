/*
 * Bundles thirty single-argument static conversions into one Function1 type, with the method fixed
 * by kind at construction. Most branches pass the argument through as Object. Kinds 10, 11, 23 and
 * 25 cast it to String and kind 24 casts it to n43, so those kinds need matching inputs or throw
 * ClassCastException.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.bs1;
import yads.c61;
import yads.ca1;
import yads.cn1;
import yads.cu1;
import yads.cw0;
import yads.di1;
import yads.dp1;
import yads.dr1;
import yads.e53;
import yads.ea1;
import yads.eb1;
import yads.n43;

public final class ObjectMapper implements Function1 {
    // Selects which conversion invoke performs.
    public final int kind;

    public ObjectMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 9 walk bs1.a through bs1.j in order, 12 to 14 map to cn1.a to c, 19 to 22 map
        // to dp1.a to d, and 26 to 28 map to eb1.a to c. Any value outside 0 through 28 calls
        // eb1.d.
        switch (this.kind) {
            case 0:
                return bs1.a(obj);
            case 1:
                return bs1.b(obj);
            case 2:
                return bs1.c(obj);
            case 3:
                return bs1.d(obj);
            case 4:
                return bs1.e(obj);
            case 5:
                return bs1.f(obj);
            case 6:
                return bs1.g(obj);
            case 7:
                return bs1.h(obj);
            case 8:
                return bs1.i(obj);
            case 9:
                return bs1.j(obj);
            case 10:
                return c61.a((String) obj);
            case 11:
                return ca1.a((String) obj);
            case 12:
                return cn1.a(obj);
            case 13:
                return cn1.b(obj);
            case 14:
                return cn1.c(obj);
            case 15:
                return cu1.a(obj);
            case 16:
                return cw0.a(obj);
            case 17:
                return cw0.b(obj);
            case 18:
                return di1.a(obj);
            case 19:
                return dp1.a(obj);
            case 20:
                return dp1.b(obj);
            case 21:
                return dp1.c(obj);
            case 22:
                return dp1.d(obj);
            case 23:
                return dr1.a((String) obj);
            case 24:
                return e53.a((n43) obj);
            case 25:
                return ea1.a((String) obj);
            case 26:
                return eb1.a(obj);
            case 27:
                return eb1.b(obj);
            case 28:
                return eb1.c(obj);
            default:
                return eb1.d(obj);
        }
    }
}
