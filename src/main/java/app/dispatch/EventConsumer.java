/*
 * Implements ob3 by passing a stored cf and ve4, together with each incoming ef_2 event, to one of
 * two rn0 methods. Selector 0 uses rn0.b and every other value uses rn0.a. Nothing is returned to
 * the caller.
 */
package app.dispatch;

import yads.cf;
import yads.ef_2;
import yads.ob3;
import yads.rn0;
import yads.ve4;

public final class EventConsumer implements ob3 {
    public final int selector;
    public final cf target;
    public final ve4 handler;

    public EventConsumer(cf target, ve4 handler, int i) {
        this.selector = i;
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.selector) {
            case 0:
                rn0.b(this.target, this.handler, (ef_2) obj);
                return;
            default:
                rn0.a(this.target, this.handler, (ef_2) obj);
                return;
        }
    }
}
