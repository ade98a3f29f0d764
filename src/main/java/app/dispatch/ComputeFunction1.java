/*
 * Wraps a NavigationEventFactory as a one-argument function. The selector set at construction
 * picks which of four nw0 helpers receives the factory and the raw argument. This class does not
 * cast the argument.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.nw0;

public final class ComputeFunction1 implements Function1 {
    public final int selector;
    public final NavigationEventFactory state;

    public ComputeFunction1(NavigationEventFactory navigationEventFactory, int i) {
        this.selector = i;
        this.state = navigationEventFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 3 and any value outside 0 to 2 go to nw0.d.
        switch (this.selector) {
            case 0:
                return nw0.a(this.state, obj);
            case 1:
                return nw0.b(this.state, obj);
            case 2:
                return nw0.c(this.state, obj);
            default:
                return nw0.d(this.state, obj);
        }
    }
}
