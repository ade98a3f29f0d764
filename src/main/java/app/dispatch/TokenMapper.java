package app.dispatch;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.AppCheckToken;

/**
 * Success continuation picked by kind; kind 29 ends a token request: the exchanged token becomes
 * the result of the task that the provider hands back.
 */
public final class TokenMapper implements SuccessContinuation {
    public final int kind;

    public TokenMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Object result) {
        // A previous result that is not an AppCheckToken throws ClassCastException here; the
        // returned task is already complete.
        return Tasks.forResult((AppCheckToken) result);
    }
}
