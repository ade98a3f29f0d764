/*
 * Multipurpose callback whose untyped fields are cast differently by each entry point. a reacts to
 * a code string by either posting a MISSING_CODE status to the main thread or building a
 * RequestQueue and LoadTask for a background thread. openAssetInputStream opens an asset and
 * reports a compressed-profile diagnostic on failure, and postToExecutor hands work to an
 * executor. onComplete continues phone verification after reCAPTCHA config setup, trying an
 * Enterprise token before the zza path.
 */
package app.attest;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.profileinstaller.ProfileInstaller;

import com.applovin.impl.ja;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zza;
import com.google.firebase.auth.internal.zzcj;
import com.ironsource.adqualitysdk.sdk.listeners.ufb64;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.ads.ActivityProvider;
import app.ads.AdLogLevel;
import app.ads.AdUnitConfig;
import app.ads.CacheStore;
import app.ads.LoadTask;
import app.ads.NativeCallRouter;
import app.ads.RequestQueue;
import app.ads.AdCallback;
import app.ads.StatusChangeTask;
import app.ads.ThreadUtils;

public final class RecaptchaInitCallback implements OnCompleteListener, ufb64 {
    /**
     * The creator must fill the fields for the method it will call: context is a Context in a, an
     * Executor in postToExecutor and a zza in onComplete, and installer is a NativeCallRouter, a
     * DiagnosticsCallback or a TaskCompletionSource in turn.
     */
    public boolean isCancelled;
    public Object authConfig;
    public String requestId;
    public Object context;
    public Object siteKey;
    public Object config;
    public Object installer;
    public Object state;

    @Override
    public void a(String code) {
        if (TextUtils.isEmpty(code)) {
            // An empty code produces the MISSING_CODE status only when not cancelled and the
            // registry is present; otherwise it is dropped without any report.
            if (!isCancelled) {
                app.ads.network.AdNetworkRegistry adActivity = ((CacheStore) authConfig).registry;
                if (adActivity != null) {
                    String postAuthId = requestId;
                    AdLogLevel callbackCode = AdLogLevel.MISSING_CODE;
                    StatusChangeTask postAuthRunner = new StatusChangeTask(adActivity, postAuthId, callbackCode);
                    ThreadUtils.runOnMain(postAuthRunner);
                }
            }
        } else {
            CacheStore authHelper = (CacheStore) authConfig;
            Context context = (Context) this.context;
            NativeCallRouter eventOwner = (NativeCallRouter) installer;
            RequestQueue queue;
            if (TextUtils.isEmpty(code)) {
                queue = null;
            } else {
                AdUnitConfig adUnit = new AdUnitConfig(code, authHelper.config);
                queue = new RequestQueue(context, adUnit, authHelper.eventReporter, authHelper.storage, eventOwner);
            }

            CacheStore owner = (CacheStore) authConfig;
            String scopeId = (String) siteKey;
            String sessionContextId = requestId;
            ActivityProvider activityProvider = (ActivityProvider) config;
            NativeCallRouter eventRouter = (NativeCallRouter) installer;
            AdCallback lifecycle = (AdCallback) state;
            // LoadTask gets the queue built above with the same CacheStore, router and callback,
            // and runs on a background thread rather than the main one used for the error status.
            LoadTask authTask = new LoadTask(
                    owner,
                    queue,
                    activityProvider,
                    sessionContextId,
                    false,
                    lifecycle,
                    scopeId,
                    eventRouter
            );
            ThreadUtils.postToBackground(authTask);
        }
    }

    public FileInputStream openAssetInputStream(String assetPath, AssetManager assetManager) throws IOException {
        try {
            // openFd throws FileNotFoundException for assets stored compressed, which is why the
            // message is searched for "compressed" below.
            return assetManager.openFd(assetPath).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            boolean isCompressed;
            if (message != null) {
                String needle = "compressed";
                isCompressed = message.contains(needle);
            } else {
                isCompressed = false;
            }

            if (isCompressed) {
                ProfileInstaller.DiagnosticsCallback handler = (ProfileInstaller.DiagnosticsCallback) installer;
                handler.onDiagnosticReceived(ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED, null);
            }

            // Callers get null, not an exception, for a FileNotFoundException, and only the
            // compressed case sends a diagnostic; other IOExceptions still propagate.
            return null;
        }
    }

    public void postToExecutor(int errorCode, Serializable error) {
        Executor executor = (Executor) context;
        executor.execute(new androidx.activity.m_2(this, errorCode, 6, error));
    }

    @Override
    public void onComplete(Task task) {
        zza authHelper = (zza) context;
        TaskCompletionSource completionSource = (TaskCompletionSource) installer;
        FirebaseAuth auth = (FirebaseAuth) siteKey;
        RecaptchaAction action = (RecaptchaAction) config;
        String requestId = this.requestId;
        Activity activity = (Activity) state;
        boolean isCancelled = this.isCancelled;
        zzcj authConfig = (zzcj) this.authConfig;

        // A failed config setup is only logged and does not stop the flow below.
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            String message = exception.getMessage();
            ja.w("Failed to initialize reCAPTCHA config: ", message, "zza");
        }

        if (auth.zzb() != null) {
            String phoneProvider = "PHONE_PROVIDER";
            // Only when zzb() exists and its d accepts PHONE_PROVIDER is an Enterprise token
            // requested; otherwise the method goes straight to zza's c.
            if (auth.zzb().d(phoneProvider)) {
                String tenantId = auth.getTenantId();
                Boolean forSignIn = Boolean.FALSE;
                Task initializeTask = auth.zzb().b(tenantId, forSignIn, action);

                // On success the token fills the Enterprise slot of an AttestationResult
                // completing completionSource; on failure the listener built below chooses between
                // zza's c path and an empty result.
                TokenResultListener successListener = new TokenResultListener(authHelper, completionSource);
                OnSuccessListener onSuccessListener = successListener;
                Task afterSuccess = initializeTask.addOnSuccessListener(onSuccessListener);

                RecaptchaFallbackListener failureListener = new RecaptchaFallbackListener();
                failureListener.authOrSession = auth;
                failureListener.phoneNumber = requestId;
                failureListener.activityOrCode = activity;
                // isCancelled goes into flag, which the fallback passes to zza's c as the fourth
                // argument, matching the direct call at the end.
                failureListener.flag = isCancelled;
                failureListener.callbackOrProof = authConfig;
                failureListener.resultOrIdToken = completionSource;
                OnFailureListener onFailureListener = failureListener;
                Objects.requireNonNull(authHelper);
                failureListener.helperOrTenantId = authHelper;
                OnFailureListener onFailure = onFailureListener;

                // addOnSuccessListener returns the same token task, so both listeners watch it and
                // only one of them runs.
                afterSuccess.addOnFailureListener(onFailure);
                return;
            }
        }

        boolean isResend = false;
        // Used when the check above fails, with the same arguments the fallback would pass,
        // including false in fifth place.
        authHelper.c(auth, requestId, activity, isCancelled, isResend, authConfig, completionSource);
    }
}
