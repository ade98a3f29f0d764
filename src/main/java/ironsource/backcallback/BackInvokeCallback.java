/*
 * Back callback whose onBackInvoked only reads the static TestSuiteActivity.g into a local, taking
 * no other action on the back event.
 */
package ironsource.backcallback;

import android.window.OnBackInvokedCallback;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class BackInvokeCallback implements OnBackInvokedCallback {
    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        int i = TestSuiteActivity.g;
    }
}
