/*
 * Serves two unrelated roles through one set of loosely typed fields whose meaning depends on the
 * caller. As a failure listener it handles a failed reCAPTCHA Enterprise token request, either
 * delegating to zza's c path or completing the pending task with an empty result; as zzaff it
 * serialises phone-verification fields into a JSON body.
 */
package app.attest;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.zzaff;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zza;
import com.google.firebase.auth.internal.zzcj;

import org.json.JSONException;
import org.json.JSONObject;

public final class RecaptchaFallbackListener implements
        OnFailureListener, zzaff {
    public boolean flag;
    /**
     * Failure role, in field order: FirebaseAuth, phone number, Activity, zzcj,
     * TaskCompletionSource, zza; JSON role: session info, phone number, code, temporary proof, id
     * token, tenant id, all Strings.
     */
    public Object authOrSession;
    public Object phoneNumber;
    public Object activityOrCode;
    public Object callbackOrProof;
    public Object resultOrIdToken;
    public Object helperOrTenantId;

    @Override
    public void onFailure(Exception exception) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) resultOrIdToken;
        Log.e("zza", "Failed to get reCAPTCHA enterprise token: " + exception.getMessage() + "\n\n Using fallback methods.");

        // Whether to fall back is read from the auth object's zzb() when the failure arrives, not
        // when the listener was built.
        boolean fallbackEnabled = ((FirebaseAuth) authOrSession).zzb().c();

        if (fallbackEnabled) {
            zza authHelper = (zza) helperOrTenantId;
            boolean flagValue = flag;

            FirebaseAuth firebaseAuth = (FirebaseAuth) authOrSession;
            String challengeId = (String) phoneNumber;
            Activity activity = (Activity) activityOrCode;
            boolean showAccountSuggestions = false;
            zzcj callback = (zzcj) callbackOrProof;
            authHelper.c(firebaseAuth, challengeId, activity, flagValue, showAccountSuggestions, callback, taskCompletionSource);
        } else {
            // An all-null AttestationResult lets the waiting task succeed without any token
            // instead of failing.
            String recaptchaV2Token = null;
            String playIntegrityToken = null;
            AttestationResult attestationResult = new AttestationResult(
                    recaptchaV2Token,
                    playIntegrityToken,
                    null
            );
            taskCompletionSource.setResult(attestationResult);
        }
    }

    @Override
    public String zza() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // A non-empty temporary proof wins: the body then carries phoneNumber and temporaryProof,
        // and sessionInfo and code are left out.
        if (!TextUtils.isEmpty((String) callbackOrProof)) {
            jSONObject.put("phoneNumber", (String) phoneNumber);
            jSONObject.put("temporaryProof", (String) callbackOrProof);
        } else {
            jSONObject.put("sessionInfo", (String) authOrSession);
            jSONObject.put("code", (String) activityOrCode);
        }
        String idToken = (String) this.resultOrIdToken;
        if (idToken != null) {
            jSONObject.put("idToken", idToken);
        }
        // With proof "p", number "n", flag false and no id token or tenant, the body holds
        // phoneNumber "n", temporaryProof "p" and operation 2.
        if (!flag) {
            jSONObject.put("operation", 2);
        }
        String tenantId = (String) this.helperOrTenantId;
        if (tenantId != null) {
            jSONObject.put("tenantId", tenantId);
        }
        return jSONObject.toString();
    }
}
