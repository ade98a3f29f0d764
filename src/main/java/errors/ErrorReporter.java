package errors;

import kotlinx.serialization.UnknownFieldException;

/**
 * Throw helpers of the generated serializers: a decoder that hands back an element index that the
 * descriptor does not hold ends the decoding with UnknownFieldException.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportUnknownIndex(int index) {
        // Both helpers throw alike, and the exception's message names the unexpected index.
        throw new UnknownFieldException(index);
    }

    public static void reportUnknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
