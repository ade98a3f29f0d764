/*
 * FirebaseAuth subclass bound to a fixed tenant configuration that keeps one piece of token data
 * and rejects most sign-in and account operations with UnsupportedOperationException. A non-null
 * tokenData is what counts as signed in: zzh restores it from shared preferences under a
 * tenant-specific key, getAccessToken serves from it, and zzg deletes the stored entry, clears it
 * and notifies both listener groups through the zzf executor. Listener registration passes the
 * list size to the zzcg helper, and signOut also cancels any pending refresh on that helper's
 * scheduler.
 */
package app.attest;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.b0_2;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth_api.h0;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FederatedAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzce;
import com.google.firebase.auth.internal.zzcg;
import com.google.firebase.auth.zzat;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.token.TokenResult;

public final class RegionalFirebaseAuth extends FirebaseAuth {
    /**
     * Fixed at construction; supplies the tenant id returned by getTenantId, and setTenantId
     * refuses to change it.
     */
    public final zzat tenantConfig;
    /**
     * Null means signed out; in this class it is written only by zzh when restoring and by zzg
     * when clearing.
     */
    public zzaia tokenData;

    public RegionalFirebaseAuth(FirebaseApp app, Provider idTokenProvider, Provider appCheckTokenProvider, Executor retrySchedulerExecutor, Executor nonNullExecutor, Executor ioExecutor, ScheduledExecutorService authTriggerScheduledExecutor, Executor liteTaskExecutor, zzat tenantConfig) {
        super(app, idTokenProvider, appCheckTokenProvider, retrySchedulerExecutor, nonNullExecutor, ioExecutor, authTriggerScheduledExecutor, liteTaskExecutor);
        this.tenantConfig = tenantConfig;
    }

    /**
     * Calls each auth state listener in zzb directly on the caller's thread, passing this
     * instance.
     */
    public static void notifyAuthStateListeners(RegionalFirebaseAuth auth) {
        for (FirebaseAuth.AuthStateListener listener : auth.zzb) {
            listener.onAuthStateChanged(auth);
        }
    }

    /**
     * Internal listeners in zzc receive the TokenResult first, then the public ones in zza_2
     * receive this instance; both loops run on the calling thread.
     */
    public static void notifyIdTokenListeners(RegionalFirebaseAuth auth, TokenResult tokenResult) {
        for (com.google.firebase.auth.internal.IdTokenListener listener : auth.zzc) {
            listener.a(tokenResult);
        }
        for (FirebaseAuth.IdTokenListener listener : auth.zza_2) {
            listener.onIdTokenChanged(auth);
        }
    }

    @Override
    public void addIdTokenListener(com.google.firebase.auth.internal.IdTokenListener listener) {
        // The list size after adding is passed to the zzcg from zzc(), so the helper is told the
        // new count on every registration.
        b0_2.i(listener);
        zzc.add(listener);
        zzcg auth = this.zzc();
        int listenerCount = zzc.size();
        auth.a(listenerCount);
    }

    /**
     * Every method throwing this message is unavailable here; it throws at once, so callers get no
     * failed Task to handle.
     */
    @Override
    public Task applyActionCode(String code) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public Task checkActionCode(String code) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public Task confirmPasswordReset(String code, String newPassword) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public Task createUserWithEmailAndPassword(String email, String password) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    /**
     * Serves only from the cached token data and never fetches a new token: no token data fails
     * with status 17495, and forceRefresh or a token within 60 seconds of expiry fails with 17021.
     */
    @Override
    public Task getAccessToken(boolean forceRefresh) {
        Status status;
        Exception error;
        if (this.tokenData == null) {
            status = new Status(17495, null, null);
            error = h0.a(status);
            return Tasks.forException(error);
        } else if (!forceRefresh) {
            zzaia data = this.tokenData;
            long expiry = data.g;
            long expiresInMillis = data.e * 1000L;
            // Expiry is g plus e times 1000; with g = 1,000,000 and e = 3,600 it comes to
            // 4,600,000.
            expiry += expiresInMillis;
            long refreshBuffer = 60000L;
            // The token is returned only when now plus 60,000 ms is strictly before expiry: with
            // expiry 4,600,000, a clock of 4,539,999 succeeds and 4,540,000 fails.
            if (System.currentTimeMillis() + refreshBuffer < expiry) {
                // The result wraps tokenData.d, the same value zzc hands to id-token listeners.
                Object result = AccessTokenResults.fromToken(this.tokenData.d);
                return Tasks.forResult(result);
            } else {
                status = new Status(17021, null, null);
                error = h0.a(status);
                return Tasks.forException(error);
            }
        } else {
            status = new Status(17021, null, null);
            error = h0.a(status);
            return Tasks.forException(error);
        }
    }

    @Override
    public FirebaseUser getCurrentUser() {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public Task getPendingAuthResult() {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public String getTenantId() {
        // Read from the fixed configuration's b(), whereas the storage key in zzg is built from
        // its c().
        return this.tenantConfig.b();
    }

    @Override
    public String getUid() {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public Task initializeRecaptchaConfig() {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public boolean isSignInWithEmailLink(String link) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public void removeIdTokenListener(com.google.firebase.auth.internal.IdTokenListener listener) {
        b0_2.i(listener);
        // Mirrors addIdTokenListener so the count the helper gets drops after removal; removing a
        // listener that is absent reports the unchanged size.
        zzc.remove(listener);
        zzcg auth = this.zzc();
        int listenerCount = zzc.size();
        auth.a(listenerCount);
    }

    @Override
    public Task revokeAccessToken(String token) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public Task sendPasswordResetEmail(String email) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public Task sendSignInLinkToEmail(String email, ActionCodeSettings actionCodeSettings) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public Task setFirebaseUIVersion(String version) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public void setTenantId(String tenantId) {
        // The tenant is fixed by the zzat given to the constructor, so this throws on every call.
        throw new UnsupportedOperationException("Setting tenantId dynamically is not supported when using regionalized FirebaseAuth. Instead, set tenantId directly in the constructor via TenantConfig.");
    }

    @Override
    public Task signInAnonymously() {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public Task signInWithCredential(AuthCredential authCredential) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public Task signInWithCustomToken(String token) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public Task signInWithEmailAndPassword(String email, String password) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public Task signInWithEmailLink(String email, String emailLink) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public void signOut() {
        // zzg clears stored token data and notifies listeners first; the refresh callback is then
        // removed from the zzcg helper's scheduler so no queued refresh is left behind.
        this.zzg();
        zzcg auth = this.zzc();
        TokenRefreshScheduler refresher = auth.b;
        refresher.handler.removeCallbacks(refresher.refreshTask);
    }

    @Override
    public Task startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public Task updateCurrentUser(FirebaseUser user) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public Task verifyPasswordResetCode(String code) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    /**
     * The user argument is ignored; the log message depends only on whether tokenData is set, and
     * delivery happens later on the zzf executor, not on the calling thread.
     */
    @Override
    public void zzb(FirebaseUser user) {
        String message;
        if (this.tokenData != null) {
            message = "Notifying auth state listeners about user authentication.";
        } else {
            message = "Notifying auth state listeners about a sign-out event.";
        }
        String tag = "RegionalFirebaseAuth";
        Log.d(tag, message);
        Executor executor = this.zzf;
        androidx.lifecycle.t_2 task = new androidx.lifecycle.t_2(3);
        task.d = this;
        executor.execute(task);
    }

    @Override
    public void zzc(FirebaseUser user) {
        String message;
        // token stays null when signed out, so listeners then receive a TokenResult wrapping null.
        String token = null;
        if (this.tokenData != null) {
            message = "Notifying id token listeners about user authentication.";
            token = this.tokenData.d;
        } else {
            message = "Notifying id token listeners about a sign-out event.";
        }
        String tag = "RegionalFirebaseAuth";
        Log.d(tag, message);
        TokenResult idTokenResult = new TokenResult(token);
        Executor executor = this.zzf;
        androidx.core.provider.a_2 task = new androidx.core.provider.a_2();
        task.d = this;
        task.e = idTokenResult;
        executor.execute(task);
    }

    @Override
    public void zzg() {
        zzce cache = this.zze;
        b0_2.i(cache);
        if (this.tokenData != null) {
            zzat config = this.tenantConfig;
            String tenantId = config.c();
            zzce store = this.zze;
            String prefix = "com.google.firebase.auth.GET_TOKEN_RESPONSE_REGIONALIZED_AUTH.";
            // Built the same way as in zzh, though zzh takes its zzat from q_2 for the app rather
            // than from tenantConfig.
            String key = prefix.concat(tenantId);
            // apply() updates the preferences in memory at once and writes to disk asynchronously,
            // so the removal does not block.
            store.c.edit().remove(key).apply();
            // Clearing tokenData before the calls below makes zzc send a TokenResult with a null
            // token and both notifiers log the sign-out message.
            this.tokenData = null;
        }
        // Both notifications run even when there was no token data, so a repeated sign-out
        // notifies listeners again.
        zzc((FirebaseUser) null);
        zzb((FirebaseUser) null);
    }

    @Override
    public void zzh() {
        zzce cache = this.zze;
        // Without the zze store there is nothing to restore, and tokenData stays as it is.
        if (cache != null) {
            com.google.firebase.auth.q_2 firebaseApp = com.google.firebase.auth.q_2.b(this.getApp());
            // The key matches the one zzg removes only when this configuration and tenantConfig
            // return the same c().
            zzat tenantConfig = firebaseApp.j;
            b0_2.i(tenantConfig);

            String tenantId = tenantConfig.c();
            zzce store = this.zze;
            String prefix = "com.google.firebase.auth.GET_TOKEN_RESPONSE_REGIONALIZED_AUTH.";
            String cacheKey = prefix.concat(tenantId);
            // The variable now holds the stored payload rather than the key, checked for null
            // below.
            cacheKey = store.c(cacheKey);

            zzaia cacheData = null;
            if (cacheKey != null) {
                try {
                    zzaia decoded = zzaia.R0(cacheKey);
                    cacheData = decoded;
                } catch (com.google.android.gms.internal.firebase_auth_api.g_2 e) {
                    Logger logger = store.d;
                    String message = "Failed to restore token data from persistent storage.";
                    Object[] args = new Object[0];
                    logger.i(message, args);
                }
            }

            // An existing tokenData is replaced only by successfully decoded data, never by null.
            if (cacheData != null) {
                this.tokenData = cacheData;
            }
        }
    }

    @Override
    public boolean zzi() {
        zzaia tokenData = this.tokenData;
        return tokenData != null;
    }

    @Override
    public Task sendPasswordResetEmail(String email, ActionCodeSettings actionCodeSettings) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }
}
