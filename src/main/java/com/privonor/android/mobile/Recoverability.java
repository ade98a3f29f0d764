package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Whether a failed step may succeed when tried again (a dropped connection, a busy server) or not.
 */
public enum Recoverability {
    RECOVERABLE,
    ABSOLUTE;

    /**
     * A throwable together with the recoverability that its kind implies.
     */
    public static final class Classified {
        @Nullable
        private final Throwable throwable;
        @NonNull
        private final Recoverability recoverability;

        Classified(@Nullable Throwable throwable, @NonNull Recoverability recoverability) {
            this.throwable = throwable;
            this.recoverability = recoverability;
        }

        @Nullable
        public Throwable getThrowable() {
            return throwable;
        }

        @NonNull
        public Recoverability getRecoverability() {
            return recoverability;
        }
    }

    /**
     * Input/output failures (the network) are worth another try; anything else is not.
     */
    @NonNull
    public static Classified classifyThrowable(@Nullable Throwable throwable) {
        Throwable cause = throwable;
        // Walks the cause chain to the first IOException, stopping at the end or a self-cause.
        // Example: a RuntimeException wrapping a SocketTimeoutException yields RECOVERABLE.
        while (cause != null && !(cause instanceof IOException) && cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        // Keeps the original throwable, not the cause found; null gives ABSOLUTE.
        return new Classified(throwable, cause instanceof IOException ? RECOVERABLE : ABSOLUTE);
    }

    /**
     * Timeouts, throttling and server errors are temporary; other statuses are final.
     */
    @NonNull
    public static Recoverability fromHttpStatus(int statusCode) {
        // 408, 429, 500 and 503 give RECOVERABLE; 400, 404 and any 2xx give ABSOLUTE.
        return statusCode == 408 || statusCode == 429 || statusCode >= 500 ? RECOVERABLE : ABSOLUTE;
    }
}
