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
     * The item's type as the store names it; empty when the store gives none.
     */
    @NonNull
    String getType() {
        return virtualItem.getType().orElse("");
    }
}
