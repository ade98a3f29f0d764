/*
 * Captures every input of BillingClientImplPrivonor.createBundleLeafPurchase except the last,
 * which the applied NonEmptyString supplies. There is no kind switch, so every apply makes the
 * same call with the same captured values.
 */
package com.privonor.android.mobile;

import java.util.UUID;
import java.util.function.Function;

public final class VirtualBundleFunction implements Function {
    public final BillingClientImplPrivonor.BundleContentLeaf leaf;
    public final long quantity;
    public final UUID uuid;
    public final long limit;
    public final OrderInfo info;

    /**
     * Parameter names differ from field names: count is stored as quantity, items as uuid and
     * itemId as limit. The call passes them in the order leaf, quantity, uuid, limit, info.
     */
    public VirtualBundleFunction(OrderInfo info, long count, UUID items, long itemId, BillingClientImplPrivonor.BundleContentLeaf leaf) {
        this.leaf = leaf;
        this.quantity = count;
        this.uuid = items;
        this.limit = itemId;
        this.info = info;
    }

    @Override
    public final Object apply(Object value) {
        return BillingClientImplPrivonor.createBundleLeafPurchase(this.leaf, this.quantity, this.uuid, this.limit, this.info, (NonEmptyString) value);
    }
}
