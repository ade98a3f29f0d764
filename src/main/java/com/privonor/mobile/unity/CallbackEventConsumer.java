/*
 * Adapts one Unity JSON callback to a Consumer whose behaviour is picked by an integer mode, so
 * login results, errors, payment events and plain strings can each be pushed back to the same
 * callback from asynchronous chains. Modes 0 to 8 select a specific reporter, and mode 5 calls
 * onSuccess on the callback directly. Any other mode falls through to reportLoginFailure. Each
 * mode must be paired with the matching value type, because every branch casts the accepted object
 * and throws ClassCastException on a mismatch.
 */
package com.privonor.mobile.unity;

import com.privonor.mobile.unity.PrivonorStoreClientNativeAndroid.IPrivonorUnityBridgeJsonCallback;
import com.privonor.mobile.unity.PrivonorStoreClientNativeAndroid.JsonHelper.PaymentEventType;
import com.privonor.mobile.unity.PrivonorStoreClientNativeAndroid.LoginResult;

import java.util.function.Consumer;

public final class CallbackEventConsumer implements Consumer {
    public final IPrivonorUnityBridgeJsonCallback callback;
    /**
     * Fixed at construction. LoginResult.Success goes with modes 0, 6 and 8, LoginResult.Failure
     * with 1, 7 and any undefined mode, PaymentEventType with 2, Error with 3 and 4, and String
     * with 5.
     */
    public final int mode;

    public CallbackEventConsumer(final IPrivonorUnityBridgeJsonCallback callback, final int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void accept(final Object o) {
        switch (this.mode) {
            default: {
                PrivonorStoreClientNativeAndroid.reportLoginFailure(this.callback, (LoginResult.Failure) o);
                return;
            }
            case 8: {
                PrivonorStoreClientNativeAndroid.reportLoginSuccess(this.callback, (LoginResult.Success) o);
                return;
            }
            case 7: {
                PrivonorStoreClientNativeAndroid.deliverLoginFailure(this.callback, (LoginResult.Failure) o);
                return;
            }
            case 6: {
                PrivonorStoreClientNativeAndroid.deliverLoginSuccess(this.callback, (LoginResult.Success) o);
                return;
            }
            case 5: {
                // Mode 5 is the only branch that bypasses the static helpers and hands the string
                // straight to the callback.
                this.callback.onSuccess((String) o);
                return;
            }
            case 4: {
                PrivonorStoreClientNativeAndroid.reportError(this.callback, (com.privonor.android.mobile.Error) o);
                return;
            }
            case 3: {
                PrivonorStoreClientNativeAndroid.sendError(this.callback, (com.privonor.android.mobile.Error) o);
                return;
            }
            case 2: {
                PrivonorStoreClientNativeAndroid.sendPaymentEvent(this.callback, (PaymentEventType) o);
                return;
            }
            case 1: {
                PrivonorStoreClientNativeAndroid.sendLoginFailure(this.callback, (LoginResult.Failure) o);
                return;
            }
            case 0: {
                PrivonorStoreClientNativeAndroid.sendLoginSuccess(this.callback, (LoginResult.Success) o);
                return;
            }
        }
    }
}
