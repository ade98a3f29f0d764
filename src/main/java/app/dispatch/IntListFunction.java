/*
 * Captures an int and applies it to the function's argument. With selector 0 the argument is
 * treated as a List and passed to jz0.a; otherwise it is treated as a cf3 and passed to kf3.a.
 */
package app.dispatch;

import java.util.List;

import kotlin.jvm.functions.Function1;

import yads.cf3;
import yads.jz0;
import yads.kf3;

public final class IntListFunction implements Function1 {
    public final int selector;
    public final int index;

    /**
     * The index comes first and the selector second, so new IntListFunction(5, 0) stores index 5
     * and selects the List branch.
     */
    public IntListFunction(int index, int selector) {
        this.selector = selector;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return jz0.a(this.index, (List) obj);
            default:
                return kf3.a(this.index, (cf3) obj);
        }
    }
}
