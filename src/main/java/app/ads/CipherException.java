package app.ads;

/**
 * A stored value could not be decrypted.
 */
public final class CipherException extends RuntimeException {

    /**
     * The cipher's own exception is kept as the cause.
     */
    public CipherException(String message, Throwable cause) {
        super(message, cause);
    }
}
