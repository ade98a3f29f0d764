package serialization;

/**
 * Extends IllegalArgumentException, so handlers catching that also catch serialization failures.
 */
public class SerializationException extends IllegalArgumentException {
    public SerializationException(String str) {
        super(str);
    }

    public SerializationException(String str, Throwable th) {
        super(str, th);
    }
}
