// Stand-in for the vendor's login module (com.privonor.android.login): the end of a login-widget sign-in.
package com.privonor.android.login.callback;

public interface FinishPrivonorWidgetAuthCallback {
    void onAuthSuccess();

    void onAuthCancelled();

    void onAuthError(Throwable throwable, String message);
}
