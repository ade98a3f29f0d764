/*
 * Defers work on a captured List until get() is called. Mode 0 picks the first browser and mode 4
 * and above the first product. Modes 1 to 3 hand the list to pass-through helpers.
 */
package com.privonor.android.mobile;

import java.util.List;
import java.util.function.Supplier;

public final class ListSupplier implements Supplier {
    public final int mode;
    public final List list;

    public ListSupplier(List list2, int i) {
        this.mode = i;
        this.list = list2;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return BrowserUtils.firstBrowser(this.list);
            case 1:
                return ListUtils.identityList(this.list);
            case 2:
                return ListUtils.passThroughList(this.list);
            case 3:
                return PagedFetcher.passThroughList(this.list);
            default:
                return Purchase.firstProduct(this.list);
        }
    }
}
