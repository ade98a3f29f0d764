/*
 * Turns one wq1 target into a one-argument Kotlin function. The integer fixed at construction
 * decides which qq1 helper runs and how the argument is unboxed or cast before the helper's result
 * is returned.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.qq1;
import yads.wq1;

public final class BooleanCallFunction implements Function1 {
    public final int selector;
    public final wq1 target;

    public BooleanCallFunction(wq1 target, int i) {
        this.selector = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 3 and any value other than 0 to 2 take the default branch. A null argument on a
        // Boolean or Integer branch throws NullPointerException while unboxing, before qq1 is
        // reached.
        switch (this.selector) {
            case 0:
                return qq1.b(this.target, ((Boolean) obj).booleanValue());
            case 1:
                return qq1.a(this.target, obj);
            case 2:
                return qq1.a(this.target, ((Integer) obj).intValue());
            default:
                return qq1.a(this.target, ((Boolean) obj).booleanValue());
        }
    }
}
