/*
 * Defers handling of a billing outcome to whatever thread runs it. run() dispatches on the mode
 * fixed at construction: a BillingResult goes to handleBillingResult when mode is 0, and an Either
 * goes to processEither for any other mode.
 */
package com.privonor.mobile.unity;

import com.privonor.android.mobile.BillingResult;
import com.privonor.android.mobile.Either;

public final class BillingResultRunnable implements Runnable {
    public final PrivonorStoreClientNativeAndroid android;
    // BillingResult in mode 0, Either otherwise
    public final Object payload;
    public final int mode;

    public BillingResultRunnable(final PrivonorStoreClientNativeAndroid android, final Object payload, final int mode) {
        this.mode = mode;
        this.android = android;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                PrivonorStoreClientNativeAndroid.handleBillingResult(this.android, (BillingResult) this.payload);
                return;
            }
            default: {
                // Any nonzero mode lands here, so the payload must be an Either or the cast throws
                // ClassCastException.
                PrivonorStoreClientNativeAndroid.processEither(this.android, (Either) this.payload);
                return;
            }
        }
    }
}
