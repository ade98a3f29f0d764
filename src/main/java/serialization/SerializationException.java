/*
 * Root of these serialization errors; as an IllegalArgumentException, catch blocks for that type
 * also catch it.
 */
package serialization;

public class SerializationException extends IllegalArgumentException {
    public SerializationException(String message) {
        super(message);
    }

    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
