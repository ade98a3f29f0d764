/*
 * Reads one shared-preferences key lazily, calling the store each time get() runs rather than at
 * construction. Mode 0 reads the key as a long and any other mode as a boolean.
 */
package com.privonor.android.mobile;

import java.util.function.Supplier;

public final class PreferencesValueSupplier implements Supplier {
    public final int mode;
    public final String key;
    public final SharedPreferencesStore store;

    public PreferencesValueSupplier(SharedPreferencesStore sharedPreferencesStore, String str, int i) {
        this.mode = i;
        this.store = sharedPreferencesStore;
        this.key = str;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return SharedPreferencesStore.readLong(this.store, this.key);
            default:
                return SharedPreferencesStore.readBoolean(this.store, this.key);
        }
    }
}
