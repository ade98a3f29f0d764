/*
 * Turns a ww1 host and a uv owner into a two-argument function that takes a View and a jv0. It
 * returns the boolean answer from ww1.b for selector 0 or from ww1.a otherwise.
 */
package app.dispatch;

import android.view.View;

import kotlin.jvm.functions.Function2;

import yads.jv0;
import yads.uv;
import yads.ww1;

public final class ViewPredicateFunction2 implements Function2 {
    public final int selector;
    public final ww1 host;
    public final uv owner;

    public ViewPredicateFunction2(ww1 host, uv owner, int i) {
        this.selector = i;
        this.host = host;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        // Both casts happen before the switch, so wrong argument types fail whichever selector is
        // set.
        View view = (View) obj;
        jv0 value = (jv0) obj2;
        boolean result;
        switch (i) {
            case 0:
                result = ww1.b(this.host, this.owner, view, value);
                break;
            default:
                result = ww1.a(this.host, this.owner, view, value);
                break;
        }
        // The primitive result is autoboxed to Boolean here because Function2.invoke returns
        // Object.
        return result;
    }
}
