/*
 * Performs one of two callbacks chosen by construction. As a SuccessContinuation, it turns an
 * integrity token response or a plain token string into a background exchange task, and the kind
 * field picks which. As an OnSuccessListener, it stores the proxyRetention flag in shared
 * preferences and does not look at kind. Each role casts target to a different type, so an
 * instance works only with the callback its target matches.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.firebase.messaging.a0_2;

import app.dispatch.EncryptedBody;
import appcheck.DebugAppCheckProvider;

public final class ProxyRetentionCallback implements SuccessContinuation, OnSuccessListener {
    /**
     * Only then reads this. A value of 0 means target is an IntegrityTokenHandler, and any other
     * value means a DebugAppCheckProvider.
     */
    public final int kind;
    public final boolean proxyRetention;
    public final Object target;

    public ProxyRetentionCallback(int kind, Object target, boolean proxyRetention) {
        this.kind = kind;
        this.target = target;
        this.proxyRetention = proxyRetention;
    }

    @Override
    public Task then(Object result) {
        switch (this.kind) {
            case 0: {
                IntegrityTokenHandler injected = (IntegrityTokenHandler) this.target;
                // The token string is taken out of the response and wrapped with the retention
                // flag. The resulting task completes with the exchange's result on
                // injected.executor.
                return Tasks.call(injected.executor, new AppCheckTokenExchange(0, injected, new SnapshotCommand(0, ((IntegrityTokenResponse) result).token(), this.proxyRetention)));
            }
            default: {
                DebugAppCheckProvider provider = (DebugAppCheckProvider) this.target;
                String token = (String) result;
                SnapshotCommand snapshot = new SnapshotCommand(9, token, this.proxyRetention);
                // Here the result must be a String token. The work runs on provider.backgroundExecutor, and a
                // failure is reported on provider.liteExecutor with the same token.
                return Tasks.call(provider.backgroundExecutor, new AppCheckTokenExchange(6, provider, snapshot)).addOnFailureListener(provider.liteExecutor, new EncryptedBody(9, provider, token));
            }
        }
    }

    @Override
    public void onSuccess(Object unused) {
        // onSuccess ignores kind, so target must be a Context here whatever kind was given.
        Context appContext = (Context) this.target;
        Void ignored = (Void) unused;
        SharedPreferences prefs = a0_2.e(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("proxy_retention", this.proxyRetention);
        // apply commits the write asynchronously, so a read straight after this call in the same
        // process already sees the new value.
        editor.apply();
    }
}
