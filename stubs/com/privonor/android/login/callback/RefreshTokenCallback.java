// Stand-in for the vendor's login module (com.privonor.android.login): the token-refresh callback.
package com.privonor.android.login.callback;

public interface RefreshTokenCallback {
    void onSuccess();

    void onError(Throwable throwable, String message);
}
