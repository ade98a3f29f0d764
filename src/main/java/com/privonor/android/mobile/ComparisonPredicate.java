/*
 * Adapts seven two-argument checks into a one-argument Predicate by capturing the first operand at
 * construction. test casts that operand and its own argument to the types the selected check needs
 * and returns that check's boolean unchanged.
 */
package com.privonor.android.mobile;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class ComparisonPredicate implements Predicate {
    // Selects which check test forwards to.
    public final int kind;
    public final Object operand;

    public ComparisonPredicate(Object operand, int kind) {
        this.kind = kind;
        this.operand = operand;
    }

    @Override
    public final boolean test(Object object) {
        // Kind 5 is the only case that calls a method on the operand itself, so a null operand
        // throws NullPointerException there, and kinds 6 and above all reach the
        // Config.Integration check. For example, kind 2 with a captured event e tests each
        // argument against e through hasSameId.
        switch (this.kind) {
            case 0:
                return GooglePlayBillingResult.isAnyOfCode((GooglePlayBillingResult) this.operand, (Integer) object);
            case 1:
                return PrivonorEventManager.isNewEvent((List) this.operand, (PrivonorEvent) object);
            case 2:
                return PrivonorEventManager.hasSameId((PrivonorEvent) this.operand, (PrivonorEvent) object);
            case 3:
                return PrivonorPurchaseManagerEvents.acceptsEntry((PrivonorPurchaseManagerEvents) this.operand, (Map.Entry) object);
            case 4:
                return PrivonorPurchaseManagerInventory.matchesProductType((QueryPurchasesParams) this.operand, (InventoryApi.InventoryItem) object);
            case 5:
                return ((BillingResult) this.operand).isCurrentResponseCode((Integer) object);
            default:
                return Config.Integration.Auto.matchesIntegration((Config.Integration) this.operand, (Config.Integration) object);
        }
    }
}
