// Stand-in for the vendor's login module (com.privonor.android.login): social and widget sign-in is not rebuilt.
package com.privonor.android.login.social;

import android.app.Activity;

import com.privonor.android.login.callback.StartPrivonorWidgetAuthCallback;

public final class LoginSocial {
    public static final LoginSocial INSTANCE = new LoginSocial();

    private LoginSocial() {
    }

    public void startPrivonorWidgetAuth(Activity activity, Object fragment, String url, StartPrivonorWidgetAuthCallback callback) {
        callback.onError(null, "The login widget is not available");
    }
}
