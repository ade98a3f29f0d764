/*
 * Builds ProductDetails from one captured StoreApi.VirtualItem plus the applied value. With kind 0
 * the value is a String passed to fromVirtualItem. With any other kind it is an ArrayList passed
 * to fromVirtualItemContents.
 */
package com.privonor.android.mobile;

import java.util.ArrayList;
import java.util.function.Function;

public final class VirtualItemFunction implements Function {
    public final int kind;
    public final StoreApi.VirtualItem item;

    public VirtualItemFunction(StoreApi.VirtualItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0:
                return ProductDetails.fromVirtualItem(this.item, (String) object);
            default:
                return ProductDetails.fromVirtualItemContents(
                        this.item,
                        (ArrayList) object
                );
        }
    }
}
