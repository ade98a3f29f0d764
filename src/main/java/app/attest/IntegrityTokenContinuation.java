/*
 * Turns the result of a project lookup into a Play Integrity token request. On success it records
 * the project value c on owner, binds the request to a SHA-256 hash of the expected nonce, and
 * returns the integrity manager's request task. On failure it logs and returns a failed task
 * carrying the same exception.
 */
package app.attest;

import android.util.Base64;
import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.q1_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.firebase.auth.internal.zza;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class IntegrityTokenContinuation implements
        Continuation {
    public final zza owner;
    public final String expectedNonce;
    public final IntegrityManager integrityManager;

    public IntegrityTokenContinuation(zza owner, String expectedNonce, IntegrityManager integrityManager) {
        this.expectedNonce = expectedNonce;
        this.integrityManager = integrityManager;
        this.owner = owner;
    }

    @Override
    public final Object then(Task task) throws NoSuchAlgorithmException {
        if (task.isSuccessful()) {
            String projectId = ((q1_2) task.getResult()).c;
            // owner.a is written before the hashing and parsing below, so it is set even when
            // parsing the project value later throws.
            owner.a = projectId;
            String algorithm = "SHA-256";
            MessageDigest md = MessageDigest.getInstance(algorithm);
            Charset utf_8 = StandardCharsets.UTF_8;
            byte[] nonceBytes = this.expectedNonce.getBytes(utf_8);
            // SHA-256 yields 32 bytes whatever the nonce length.
            byte[] hash = md.digest(nonceBytes);
            // URL_SAFE | NO_WRAP | NO_PADDING
            int mode = 11;
            // 32 bytes encode to 43 characters once padding is dropped, instead of 44 with a
            // trailing '='.
            byte[] encodedBytes = Base64.encode(hash, mode);
            String encodedNonce = new String(encodedBytes);
            projectId = ((q1_2) task.getResult()).c;
            // The project value must be a decimal number; anything else makes Long.parseLong throw
            // NumberFormatException out of then.
            long projectNumber = Long.parseLong(projectId);
            IntegrityTokenRequest.Builder requestBuilder = IntegrityTokenRequest.builder();
            requestBuilder.setCloudProjectNumber(projectNumber);
            requestBuilder.setNonce(encodedNonce);
            IntegrityTokenRequest request = requestBuilder.build();
            return integrityManager.requestIntegrityToken(request);
        }
        Exception exception = task.getException();
        String errorMsg = exception.getMessage();
        String errorPrefix = "Problem retrieving Play Integrity producer project:  " + errorMsg;
        String tag = "zza";
        Log.e(tag, errorPrefix);
        Exception failure = task.getException();
        return Tasks.forException(failure);
    }
}
