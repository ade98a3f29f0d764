package ads.runtime;

import com.google.protobuf.ByteString;

import java.util.UUID;

/**
 * The ads SDK's ids as UUIDs: an ad's opportunity id holds the UTF-8 text of the object id that its load was given
 * (LoadImpl), a UUID's text for the loads that draw one.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The UUID whose text these bytes hold. */
    public static UUID toUuid(ByteString bytes) {
        // Throws IllegalArgumentException when the text is not in UUID form, such as an id not
        // drawn from a UUID.
        return UUID.fromString(bytes.toStringUtf8());
    }
}
