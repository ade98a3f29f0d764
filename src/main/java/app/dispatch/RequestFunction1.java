/*
 * Applies a stored ue5 to an s91 argument, through rq1.a for selector 0 and rq1.b for any other
 * selector, and returns the helper's result. A non-s91 argument throws ClassCastException.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.rq1;
import yads.s91;
import yads.ue5;

public final class RequestFunction1 implements Function1 {
    public final int selector;
    public final ue5 owner;

    public RequestFunction1(ue5 owner, int i) {
        this.selector = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return rq1.a(this.owner, (s91) obj);
            default:
                return rq1.b(this.owner, (s91) obj);
        }
    }
}
