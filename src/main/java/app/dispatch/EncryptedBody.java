package app.dispatch;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener picked by kind; kind 9 is the debug App Check provider's: a failed exchange of
 * its debug secret is logged with the secret, which the developer must allow-list.
 */
public final class EncryptedBody implements OnFailureListener {
    public final int kind;
    public final Object target;
    public final String value;

    public EncryptedBody(int kind, Object target, String value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onFailure(Exception e) {
        // The debug secret goes into the error log so the developer can allow-list it; a null
        // message from e prints as "null".
        Log.e("DebugAppCheckProvider", "Failed to exchange debug secret " + this.value + " for an App Check token: " + e.getMessage());
    }
}
