package app.ads;

/**
 * Text that should hold hex-encoded bytes holds something else.
 */
public final class DecodeException extends IllegalArgumentException {

    /**
     * It extends IllegalArgumentException, so a catch of that type also catches this.
     */
    public DecodeException(String message) {
        super(message);
    }
}
