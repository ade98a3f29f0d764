/*
 * Packs six captured values and a selector so that one Function1 object can stand in for any of
 * ten static calls. The constructor stores them; invoke(obj) switches on id, casts the six fields
 * to the types the chosen callee expects, and forwards them along with the single argument it
 * receives.
 */
package app.ads.render;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;

import com.monetization.ads.mediation.banner.c_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import yads.ab1;
import yads.b85;
import yads.d51;
import yads.dc1;
import yads.dv0;
import yads.en1;
import yads.ii1;
import yads.jb1;
import yads.jj1;
import yads.jv0;
import yads.ki1;
import yads.lr1;
import yads.m21;
import yads.n8_2;
import yads.nn1;
import yads.no1;
import yads.np3;
import yads.o12;
import yads.p21;
import yads.pb1;
import yads.pp;
import yads.qi1;
import yads.qr1;
import yads.s52;
import yads.sd3;
import yads.sp;
import yads.to1;
import yads.tv0;
import yads.u45;
import yads.u51;
import yads.ua1;
import yads.ul3;
import yads.uv;
import yads.w52;
import yads.wg1;
import yads.wn1;
import yads.xa1;

public final class RenderDispatcher implements Function1 {
    /**
     * Passed in order as the callee's first six parameters; their types depend on id, so they are
     * held as Object.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    // Selects which of the wrapped calls invoke() runs.
    public final int id;

    /**
     * Stores the values unchecked, so a type mismatch surfaces only when invoke runs.
     */
    public RenderDispatcher(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An id outside 0 to 8 takes the default branch and calls xa1.a. A field whose runtime
        // type does not match its case throws ClassCastException.
        switch (this.id) {
            case 0:
                // Cases 0 and 2 and the default branch cast obj, while cases 1, 3, 4, 5, 6 and 8
                // pass it untyped.
                return c_2.a((pp) this.first, (sp) this.second, (n8_2) this.third, (c_2) this.fourth, (ul3) this.fifth, (sd3) this.sixth, (np3) obj);
            case 1:
                return m21.a((m21) this.first, (View) this.second, (uv) this.third, (Drawable) this.fourth, (List) this.fifth, (List) this.sixth, obj);
            case 2:
                return no1.a((to1) this.first, (s52) this.second, (s52) this.third, (b85) this.fourth, (w52) this.fifth, (DisplayMetrics) this.sixth, (wn1) obj);
            case 3:
                return pb1.a((dc1) this.first, (pb1) this.second, (uv) this.third, (jb1) this.fourth, (w52) this.fifth, (o12) this.sixth, obj);
            case 4:
                return qi1.a((qi1) this.first, (jj1) this.second, (ii1) this.third, (w52) this.fourth, (SparseArray) this.fifth, (ki1) this.sixth, obj);
            case 5:
                return qr1.a((qr1) this.first, (wg1) this.second, (en1) this.third, (w52) this.fourth, (DisplayMetrics) this.fifth, (lr1) this.sixth, obj);
            case 6:
                return tv0.a((tv0) this.first, (View) this.second, (s52) this.third, (w52) this.fourth, (s52) this.fifth, (p21) this.sixth, obj);
            case 7:
                // Unboxes obj, so a null argument throws NullPointerException and a non-Boolean
                // one throws ClassCastException.
                return u45.a((u45) this.first, (dv0) this.second, (w52) this.third, (View) this.fourth, (jv0) this.fifth, (nn1) this.sixth, ((Boolean) obj).booleanValue());
            case 8:
                return u51.a((u51) this.first, (View) this.second, (d51) this.third, (p21) this.fourth, (w52) this.fifth, (w52) this.sixth, obj);
            default:
                return xa1.a((xa1) this.first, (ab1) this.second, (dv0) this.third, (w52) this.fourth, (ua1) this.fifth, (o12) this.sixth, (Uri) obj);
        }
    }
}
