package appcheck;

import com.google.firebase.FirebaseException;

/**
 * An App Check token answer: the token, and the error met while getting it, if any.
 */
public final class BatchResult {
    public final String token;
    /**
     * Null when no error was met while getting the token.
     */
    public final FirebaseException error;

    public BatchResult(String token, FirebaseException error) {
        this.token = token;
        this.error = error;
    }
}
