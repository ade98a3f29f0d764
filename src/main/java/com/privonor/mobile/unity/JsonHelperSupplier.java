/*
 * Returns whatever JsonHelper.createDefault yields on each get call, so the default is built only
 * when a supplier-based fallback needs it.
 */
package com.privonor.mobile.unity;

import java.util.function.Supplier;

public final class JsonHelperSupplier implements Supplier {
    @Override
    public Object get() {
        return PrivonorStoreClientNativeAndroid.JsonHelper.createDefault();
    }
}
