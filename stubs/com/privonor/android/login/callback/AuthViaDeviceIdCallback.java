// Stand-in for the vendor's login module (com.privonor.android.login): the device-id sign-in callback.
package com.privonor.android.login.callback;

public interface AuthViaDeviceIdCallback {
    void onSuccess();

    void onError(Throwable throwable, String message);
}
