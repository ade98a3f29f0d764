package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * An item fetched from the store's catalogue, with the locale that its prices are given for.
 */
final class FetchedVirtualItem {
    @NonNull
    private final StoreApi.VirtualItem virtualItem;
    @Nullable
    private final Locale locale;

    FetchedVirtualItem(@NonNull StoreApi.VirtualItem virtualItem, @Nullable Locale locale) {
        this.virtualItem = virtualItem;
        this.locale = locale;
    }

    @NonNull
    StoreApi.VirtualItem getVirtualItem() {
        return virtualItem;
    }

    @Nullable
    Locale getLocale() {
        return locale;
    }

    /**
     * The item's product type as the billing client names it ("inapp" for a virtual good,
     * "virtual_currency", "bundle"); empty when the store gives no type the SDK knows.
     */
    @NonNull
    String getType() {
        // A missing type and a type that parse rejects both reach orElse and give "".
        return virtualItem.getType().flatMap(PrivonorItemType::parse).map(PrivonorItemType::getProductType).orElse("");
    }
}
