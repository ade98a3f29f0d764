// Stand-in for Firebase Authentication's entry class (firebase-auth is not served here): the reCAPTCHA configuration
// that the project's attestation code reads, the instance of an app, and the e-mail action requests (zza), which
// fail: there is no sign-in service here. The account calls that a subclass overrides fail the same way; nobody is
// signed in. The listener lists (zzb, zzc, zza_2), the user store (zze), the listener executor (zzf) and the token
// refresh manager (zzc()) are kept under their renamed names.
package com.google.firebase.auth;

import android.app.Activity;

import app.attest.TokenRefreshScheduler;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.RecaptchaConfig;
import com.google.firebase.auth.internal.zzce;
import com.google.firebase.auth.internal.zzcg;
import com.google.firebase.inject.Provider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class FirebaseAuth {
    /** Told when the signed-in user changes. */
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    /** Told when the signed-in user's ID token changes. */
    public interface IdTokenListener {
        void onIdTokenChanged(FirebaseAuth auth);
    }

    private final RecaptchaConfig recaptchaConfig = new RecaptchaConfig();
    private final FirebaseApp app;
    private zzcg refreshManager;
    public final List<AuthStateListener> zzb = new CopyOnWriteArrayList<>();
    public final List<com.google.firebase.auth.internal.IdTokenListener> zzc = new CopyOnWriteArrayList<>();
    public final List<IdTokenListener> zza_2 = new CopyOnWriteArrayList<>();
    public zzce zze;
    public Executor zzf;

    public FirebaseAuth() {
        this.app = null;
    }

    public FirebaseAuth(FirebaseApp app, Provider idTokenProvider, Provider appCheckTokenProvider, Executor retrySchedulerExecutor,
                        Executor nonNullExecutor, Executor ioExecutor, ScheduledExecutorService authTriggerScheduledExecutor,
                        Executor liteTaskExecutor) {
        this.app = app;
        this.zzf = nonNullExecutor;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return new FirebaseAuth();
    }

    public FirebaseApp getApp() {
        return app;
    }

    /** The tenant of this instance; none is set here. */
    public String getTenantId() {
        return null;
    }

    public RecaptchaConfig zzb() {
        return recaptchaConfig;
    }

    public synchronized zzcg zzc() {
        if (refreshManager == null) {
            refreshManager = new zzcg(new TokenRefreshScheduler(() -> { }, 0L));
        }
        return refreshManager;
    }

    /** Sends the e-mail action of an ID token to an address, with its settings. */
    public Task zza(String idToken, String email, ActionCodeSettings settings) {
        return noService();
    }

    /** Sends the verification e-mail of an ID token, with its settings. */
    public Task zza(ActionCodeSettings settings, String idToken) {
        return noService();
    }

    public void addIdTokenListener(com.google.firebase.auth.internal.IdTokenListener listener) {
        zzc.add(listener);
    }

    public void removeIdTokenListener(com.google.firebase.auth.internal.IdTokenListener listener) {
        zzc.remove(listener);
    }

    public Task applyActionCode(String code) {
        return noService();
    }

    public Task checkActionCode(String code) {
        return noService();
    }

    public Task confirmPasswordReset(String code, String newPassword) {
        return noService();
    }

    public Task createUserWithEmailAndPassword(String email, String password) {
        return noService();
    }

    public Task getAccessToken(boolean forceRefresh) {
        return noService();
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public Task getPendingAuthResult() {
        return null;
    }

    public String getUid() {
        return null;
    }

    public Task initializeRecaptchaConfig() {
        return noService();
    }

    public boolean isSignInWithEmailLink(String link) {
        return false;
    }

    public Task revokeAccessToken(String token) {
        return noService();
    }

    public Task sendPasswordResetEmail(String email) {
        return noService();
    }

    public Task sendPasswordResetEmail(String email, ActionCodeSettings actionCodeSettings) {
        return noService();
    }

    public Task sendSignInLinkToEmail(String email, ActionCodeSettings actionCodeSettings) {
        return noService();
    }

    public Task setFirebaseUIVersion(String version) {
        return noService();
    }

    public void setTenantId(String tenantId) {
    }

    public Task signInAnonymously() {
        return noService();
    }

    public Task signInWithCredential(AuthCredential authCredential) {
        return noService();
    }

    public Task signInWithCustomToken(String token) {
        return noService();
    }

    public Task signInWithEmailAndPassword(String email, String password) {
        return noService();
    }

    public Task signInWithEmailLink(String email, String emailLink) {
        return noService();
    }

    public void signOut() {
    }

    public Task startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        return noService();
    }

    public Task updateCurrentUser(FirebaseUser user) {
        return noService();
    }

    public Task verifyPasswordResetCode(String code) {
        return noService();
    }

    /** Tells the auth-state listeners of a user change. */
    public void zzb(FirebaseUser user) {
    }

    /** Tells the id-token listeners of a user change. */
    public void zzc(FirebaseUser user) {
    }

    /** Clears the signed-in user. */
    public void zzg() {
    }

    /** Restores the signed-in user from storage. */
    public void zzh() {
    }

    /** Whether a user is signed in. */
    public boolean zzi() {
        return false;
    }

    private static Task noService() {
        return Tasks.forException(new IllegalStateException("No sign-in service"));
    }
}
