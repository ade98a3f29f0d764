/*
 * Adapts a ww1 host into a five-argument Kotlin function. It casts its arguments to dv0, w52,
 * View, jv0 and nn1 and hands them, with the host, to ww1.a for selector 0 or ww1.b otherwise.
 */
package app.dispatch;

import android.view.View;

import kotlin.jvm.functions.Function5;

import yads.dv0;
import yads.jv0;
import yads.nn1;
import yads.w52;
import yads.ww1;
import kotlin.Unit;

public final class ViewFunction5 implements Function5 {
    public final int selector;
    public final ww1 host;

    public ViewFunction5(ww1 host, int i) {
        this.selector = i;
        this.host = host;
    }

    /**
     * Returning Unit narrows Function5's Object result, so callers holding the raw interface still
     * receive the Unit from ww1. A wrongly typed argument fails at its cast inside the chosen
     * branch.
     */
    @Override
    public final Unit invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Unit result;
        switch (this.selector) {
            case 0:
                result = ww1.a(this.host, (dv0) obj, (w52) obj2, (View) obj3, (jv0) obj4, (nn1) obj5);
                break;
            default:
                result = ww1.b(this.host, (dv0) obj, (w52) obj2, (View) obj3, (jv0) obj4, (nn1) obj5);
                break;
        }
        return result;
    }
}
