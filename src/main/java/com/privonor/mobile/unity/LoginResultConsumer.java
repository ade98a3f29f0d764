/*
 * Consumes a LoginResult on behalf of a bridge instance and its Unity callback, forwarding both
 * with the result to one of three static handlers: handleLoginResult for mode 0,
 * deliverLoginResult for mode 1, and processLoginResult for every other mode. The accepted value
 * is cast only to the general LoginResult type, so an instance takes whichever LoginResult variant
 * the source produces.
 */
package com.privonor.mobile.unity;

import java.util.function.Consumer;

public final class LoginResultConsumer implements Consumer {
    public final PrivonorStoreClientNativeAndroid android;
    /**
     * Passed to each handler as the second argument, after the bridge instance.
     */
    public final PrivonorStoreClientNativeAndroid.IPrivonorUnityBridgeJsonCallback callback;
    public final int mode;

    public LoginResultConsumer(final PrivonorStoreClientNativeAndroid android, final PrivonorStoreClientNativeAndroid.IPrivonorUnityBridgeJsonCallback callback, final int mode) {
        this.mode = mode;
        this.android = android;
        this.callback = callback;
    }

    @Override
    public void accept(final Object o) {
        switch (this.mode) {

            case 0: {
                PrivonorStoreClientNativeAndroid.handleLoginResult(this.android, this.callback, (PrivonorStoreClientNativeAndroid.LoginResult) o);
                return;
            }
            case 1: {
                PrivonorStoreClientNativeAndroid.deliverLoginResult(this.android, this.callback, (PrivonorStoreClientNativeAndroid.LoginResult) o);
                return;
            }
            default: {
                PrivonorStoreClientNativeAndroid.processLoginResult(this.android, this.callback, (PrivonorStoreClientNativeAndroid.LoginResult) o);
                return;
            }
        }
    }
}
