/*
 * Binds a qr1 and a wg1 into a one-argument function. The selector fixes both which qr1 overload
 * runs and which argument type it expects: yg1 for 0 and the default, Boolean for 1 and 2, and
 * String for 3.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.qr1;
import yads.wg1;
import yads.yg1;

public final class ConditionalCallFunction1 implements Function1 {
    public final int selector;
    public final qr1 target;
    public final wg1 key;

    public ConditionalCallFunction1(qr1 target, wg1 key, int i) {
        this.selector = i;
        this.target = target;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 1 and 2 both unbox a Boolean but call different methods, b and a. A null argument
        // there throws NullPointerException before qr1 is reached.
        switch (this.selector) {
            case 0:
                return qr1.a(this.target, this.key, (yg1) obj);
            case 1:
                return qr1.b(this.target, this.key, ((Boolean) obj).booleanValue());
            case 2:
                return qr1.a(this.target, this.key, ((Boolean) obj).booleanValue());
            case 3:
                return qr1.a(this.target, this.key, (String) obj);
            default:
                return qr1.b(this.target, this.key, (yg1) obj);
        }
    }
}
