/*
 * Wraps two static handlers as a Consumer chosen by mode. Mode 0 casts the accepted value to the
 * library Error type and calls handleError, and every other mode treats the value as an Either for
 * handleEither.
 */
package com.privonor.mobile.unity;

import com.privonor.android.mobile.Either;

import java.util.function.Consumer;

public final class BridgeErrorConsumer implements Consumer {
    public final PrivonorStoreClientNativeAndroid android;
    public final int mode;

    public BridgeErrorConsumer(final PrivonorStoreClientNativeAndroid android, final int mode) {
        this.mode = mode;
        this.android = android;
    }

    @Override
    public void accept(final Object o) {
        switch (this.mode) {
            // The default branch is listed first, but switch order does not matter; only the value
            // 0 reaches the Error branch.
            default: {
                PrivonorStoreClientNativeAndroid.handleEither(this.android, (Either) o);
                return;
            }
            case 0: {
                PrivonorStoreClientNativeAndroid.handleError(this.android, (com.privonor.android.mobile.Error) o);
                return;
            }
        }
    }
}
