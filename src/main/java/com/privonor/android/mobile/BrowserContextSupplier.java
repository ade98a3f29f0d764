/*
 * Lazily supplies a browser list for the held Context. Mode 0 asks for browsers that support
 * Custom Tabs and every other mode returns the plain browser list, computed only when get() runs.
 */
package com.privonor.android.mobile;

import android.content.Context;

import java.util.function.Supplier;

public final class BrowserContextSupplier implements Supplier {
    public final Context context;
    public final int mode;

    public BrowserContextSupplier(Context context2, int i) {
        this.mode = i;
        this.context = context2;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return BrowserUtils.getCustomTabsCapableBrowsersList(this.context);
            default:
                return BrowserUtils.getPlainBrowserList(this.context);
        }
    }
}
