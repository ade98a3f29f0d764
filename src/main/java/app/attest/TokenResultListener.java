/*
 * Completes a shared TaskCompletionSource either by mirroring another task's outcome or by
 * wrapping a String success as the Enterprise slot of an AttestationResult. authHelper is only
 * checked for null and not kept.
 */
package app.attest;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.zza;

import java.util.Objects;

import app.session.OutputDeviceHolder;

public final class TokenResultListener implements OnSuccessListener,
        OnCompleteListener {

    public final TaskCompletionSource completionSource;

    public TokenResultListener(zza authHelper, TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
        Objects.requireNonNull(authHelper);
    }

    @Override
    public void onComplete(Task completeTask) {
        boolean isSuccessful = completeTask.isSuccessful();
        TaskCompletionSource task = this.completionSource;
        // trySetResult and trySetException leave an already completed source alone instead of
        // throwing, so a late or second completion is ignored.
        if (isSuccessful) {
            Object result = completeTask.getResult();
            task.trySetResult(result);
        } else {
            Exception exception = completeTask.getException();
            OutputDeviceHolder.checkNotNull(exception);
            task.trySetException(exception);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // A non-String result fails the cast with ClassCastException before the source is touched.
        String token = (String) result;
        TaskCompletionSource task = this.completionSource;
        String recaptchaEnterpriseToken = token;
        AttestationResult attestationResult = new AttestationResult(null, null,
                recaptchaEnterpriseToken);
        // Unlike onComplete, setResult throws if the source is already completed.
        task.setResult(attestationResult);
    }

    public TokenResultListener(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }
}
