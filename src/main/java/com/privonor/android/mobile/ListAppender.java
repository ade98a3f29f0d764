/*
 * Collects elements into an ArrayList through a Consumer. The kind fixes which element type is
 * cast before adding, so an element of the wrong type throws ClassCastException instead of
 * entering the list.
 */
package com.privonor.android.mobile;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class ListAppender implements Consumer {

    // Selects which element type accept() adds.
    public final int kind;
    /**
     * This is the caller's own list, so each addition is visible to whoever built this appender.
     */
    public final ArrayList list;

    public ListAppender(ArrayList list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.list.add((InventoryApi.InventoryItem) obj);
                return;
            case 1:
                this.list.add((InventoryApi.TimeLimitedItem) obj);
                return;
            case 2:
                this.list.add((InventoryApi.VirtualBalanceItem) obj);
                return;
            case 3:
                // Kind 3 is the only one that does not add directly; it hands the list and the
                // NonEmptyString to Json.addNonEmpty.
                Json.addNonEmpty(this.list, (NonEmptyString) obj);
                return;
            case 4:
                this.list.add((StoreApi.VirtualItem) obj);
                return;
            case 5:
                this.list.add((Server.OrderStatusInfo.Invoice) obj);
                return;
            // Any kind above 5 or below 0 adds a PrivonorEvent.
            default:
                this.list.add((PrivonorEvent) obj);
                return;
        }
    }
}
