/*
 * Delivers each ef_2 event to rn0.a together with a stored cf, an int and a long time. The order
 * of the int and long chooses between two rn0.a overloads.
 */
package app.dispatch;

import yads.cf;
import yads.ef_2;
import yads.ob3;
import yads.rn0;

public final class TimedEventConsumer implements ob3 {
    public final int selector;
    public final cf target;
    public final int index;
    public final long timeUs;

    /**
     * The two constructors differ only in the order of the int and the long, and that order alone
     * sets the selector. new TimedEventConsumer(t, 2, 500L) gets selector 0, while new
     * TimedEventConsumer(t, 500L, 2) gets selector 1.
     */
    public TimedEventConsumer(cf target, int index, long timeUs) {
        this.selector = 0;
        this.target = target;
        this.index = index;
        this.timeUs = timeUs;
    }

    public TimedEventConsumer(cf target, long timeUs, int index) {
        this.selector = 1;
        this.target = target;
        this.timeUs = timeUs;
        this.index = index;
    }

    @Override
    public final void invoke(Object obj) {
        // Each branch passes the int and long in the same order its constructor took them,
        // matching the overload chosen there.
        switch (this.selector) {
            case 0:
                rn0.a(this.target, this.index, this.timeUs, (ef_2) obj);
                return;
            default:
                rn0.a(this.target, this.timeUs, this.index, (ef_2) obj);
                return;
        }
    }
}
