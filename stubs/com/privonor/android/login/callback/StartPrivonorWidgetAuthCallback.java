// Stand-in for the vendor's login module (com.privonor.android.login): the start of a login-widget sign-in.
package com.privonor.android.login.callback;

public interface StartPrivonorWidgetAuthCallback {
    void onAuthStarted();

    void onError(Throwable throwable, String message);
}
