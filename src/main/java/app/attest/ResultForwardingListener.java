/*
 * Completes a TaskCompletionSource in one of two modes fixed by the constructor used. The
 * one-argument constructor sets mode 1 and forwards the result unchanged; the two-argument one
 * sets mode 0, ignores authHelper and wraps a String result as the v2 slot of an
 * AttestationResult.
 */
package app.attest;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.zza;

public final class ResultForwardingListener implements
        OnSuccessListener {

    public final int mode;
    public final TaskCompletionSource completionSource;

    public ResultForwardingListener(TaskCompletionSource completionSource) {
        this.mode = 1;
        this.completionSource = completionSource;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (mode) {
            case 0:
                String recaptchaV2Token = (String) result;
                TaskCompletionSource task = completionSource;
                AttestationResult attestationResult = new AttestationResult(recaptchaV2Token, null, null);
                task.setResult(attestationResult);
                break;
            default:
                // Any mode other than 0 lands here; setResult throws if the source was already
                // completed.
                completionSource.setResult(result);
                break;
        }
    }

    public ResultForwardingListener(zza authHelper, TaskCompletionSource completionSource) {
        mode = 0;
        this.completionSource = completionSource;
    }

}
