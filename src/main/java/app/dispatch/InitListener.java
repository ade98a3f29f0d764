package app.dispatch;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

import appcheck.DebugAppCheckProvider;

/**
 * Success listener picked by kind; kind 10 is the debug App Check provider's: once its debug
 * secret is known, it logs the secret for the developer to allow-list, with the console link when
 * the app's ids give one.
 */
public final class InitListener implements OnSuccessListener {
    public final Object target;
    public final int kind;

    public InitListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        // Holds only for kind 10: a target that is not a DebugAppCheckProvider makes this cast
        // throw ClassCastException.
        DebugAppCheckProvider provider = (DebugAppCheckProvider) target;
        String consoleUrl = provider.getConsoleUrl();
        String message = "Enter this debug secret into the allow list in the Firebase Console for your project: " + result;
        // The secret is logged whether or not a console link exists; a null result prints as
        // "null".
        Log.d("DebugAppCheckProvider", consoleUrl != null ? message + " (" + consoleUrl + ")" : message);
    }
}
