/*
 * Combines a stored int and a stored object with the function's argument in one of three ways
 * chosen at construction. Selector 0 treats the source as an AuthenticatorJwtCallback and the
 * argument as a Boolean. Selector 1 treats them as h41 and pw1. Any other value passes the untyped
 * source with a List to jz0.a.
 */
package app.dispatch;

import java.util.List;

import kotlin.jvm.functions.Function1;

import yads.cd1;
import yads.h41;
import yads.jz0;
import yads.pw1;

public final class ListTransformFunction1 implements Function1 {
    public final int selector;
    public final int index;
    public final Object source;

    /**
     * This constructor fixes selector 2, which lands in the default branch, so here the source may
     * be of any type.
     */
    public ListTransformFunction1(int index, Object source) {
        this.selector = 2;
        this.index = index;
        this.source = source;
    }

    public ListTransformFunction1(Object source, int index, int selector) {
        this.selector = selector;
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return cd1.a((AuthenticatorJwtCallback) this.source, this.index, ((Boolean) obj).booleanValue());
            case 1:
                return h41.a((h41) this.source, this.index, (pw1) obj);
            default:
                return jz0.a(this.index, this.source, (List) obj);
        }
    }
}
