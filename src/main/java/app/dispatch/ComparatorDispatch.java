/*
 * Provides seven comparators from one class. The selector chosen at construction decides which
 * static comparison runs and which element type both arguments are cast to. Sorting with a
 * selector that does not match the element type fails with ClassCastException at the first
 * comparison.
 */
package app.dispatch;

import java.util.Comparator;

import yads.a55;
import yads.dy1;
import yads.gy1;
import yads.hc2;
import yads.lu;
import yads.m66;
import yads.mu;
import yads.n66;
import yads.nu;
import yads.q93;
import yads.r00;
import yads.u66;

public final class ComparatorDispatch implements Comparator {
    public final int selector;

    public ComparatorDispatch(int i) {
        this.selector = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Selector 6 and any out-of-range value use the m66 comparison through u66.a.
        switch (this.selector) {
            case 0:
                return gy1.a((dy1) obj, (dy1) obj2);
            case 1:
                return lu.a((hc2) obj, (hc2) obj2);
            case 2:
                return n66.a((n66) obj, (n66) obj2);
            case 3:
                return nu.a((mu) obj, (mu) obj2);
            case 4:
                return q93.a((a55) obj, (a55) obj2);
            case 5:
                return r00.a((r00) obj, (r00) obj2);
            default:
                return u66.a((m66) obj, (m66) obj2);
        }
    }
}
