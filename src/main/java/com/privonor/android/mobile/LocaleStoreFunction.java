/*
 * Converts store API results into store objects through PrivonorStoreManager, using the locale
 * captured at construction.
 */
package com.privonor.android.mobile;

import java.util.Locale;
import java.util.function.Function;

// Maps store items using the captured locale.
public final class LocaleStoreFunction implements Function {

    public final int kind;

    public final Locale locale;


    public LocaleStoreFunction(final Locale locale, final int kind) {
        this.kind = kind;
        this.locale = locale;
    }


    @Override
    public final Object apply(final Object t) {
        // Kind 0 builds a page from a whole VirtualItems result; any other kind converts a single
        // VirtualItem.
        return switch (kind) {
            case 0 -> PrivonorStoreManager.buildPage(locale, (StoreApi.VirtualItems) t);
            default -> PrivonorStoreManager.newFetchedVirtualItem(locale, (StoreApi.VirtualItem) t);
        };
    }

}
