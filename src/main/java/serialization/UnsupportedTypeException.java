/*
 * Serialization error carrying only a message, with no cause.
 */
package serialization;

public class UnsupportedTypeException extends SerializationException {
    public UnsupportedTypeException(String message) {
        super(message);
    }
}
