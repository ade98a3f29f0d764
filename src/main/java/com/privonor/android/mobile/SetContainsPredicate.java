/*
 * Checks an argument against a captured Set, using a check chosen by caseIndex. The checks are: a
 * Purchase membership test, an Integer event-code test, a new-event-code test, or, for index 3 and
 * above, a plain String contains call.
 */
package com.privonor.android.mobile;

import java.util.Set;
import java.util.function.Predicate;

public final class SetContainsPredicate implements Predicate {
    public final Set set;
    public final int caseIndex;

    public SetContainsPredicate(Set set, int caseIndex) {
        this.caseIndex = caseIndex;
        this.set = set;
    }

    @Override
    public boolean test(Object arg) {
        switch (caseIndex) {
            case 0:
                return PrivonorPurchaseManagerEvents.containsPurchase(set, (Purchase) arg);
            case 1:
                return PrivonorPurchaseManagerEvents.containsEventCode(set, (Integer) arg);
            case 2:
                return PrivonorPurchaseManagerEvents.isNewEventCode(set, (Integer) arg);
            case 3:
            default:
                // The cast throws only for a non-String argument; null passes the cast and goes
                // straight to the Set's contains.
                return set.contains((String) arg);
        }
    }
}
