/*
 * Binds a wq1, an mq1 and a w52 into a one-argument function. It forwards all three plus the
 * uncast argument to qq1.a when the selector is 0 and to qq1.b for any other selector.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.mq1;
import yads.qq1;
import yads.w52;
import yads.wq1;

public final class PairCallFunction1 implements Function1 {
    public final int selector;
    public final wq1 target;
    public final mq1 key;
    public final w52 value;

    public PairCallFunction1(wq1 target, mq1 key, w52 value, int i) {
        this.selector = i;
        this.target = target;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return qq1.a(this.target, this.key, this.value, obj);
            default:
                return qq1.b(this.target, this.key, this.value, obj);
        }
    }
}
