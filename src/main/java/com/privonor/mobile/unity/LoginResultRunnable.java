/*
 * Captures a login result and its callback so that one of three handlers can run them later
 * through the Runnable interface, with kind choosing the handler.
 */
package com.privonor.mobile.unity;

public final class LoginResultRunnable implements Runnable {
    public final int kind;
    public final PrivonorStoreClientNativeAndroid.LoginResult result;
    public final PrivonorStoreClientNativeAndroid.IPrivonorUnityBridgeJsonCallback callback;

    /**
     * Both references are fixed here; every run passes the same pair to the handler.
     */
    public LoginResultRunnable(PrivonorStoreClientNativeAndroid.LoginResult result, PrivonorStoreClientNativeAndroid.IPrivonorUnityBridgeJsonCallback callback, int kind) {
        this.kind = kind;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PrivonorStoreClientNativeAndroid.handleLoginResultKind0(result, callback);
                break;
            case 1:
                PrivonorStoreClientNativeAndroid.handleLoginResultKind1(result, callback);
                break;
            // Any kind other than 0 or 1, such as 2 or 7, uses the third handler.
            default:
                PrivonorStoreClientNativeAndroid.handleLoginResultKind2(result, callback);
        }
    }
}
