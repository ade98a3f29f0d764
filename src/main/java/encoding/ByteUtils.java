package encoding;

import android.util.Base64;

import com.google.protobuf.ByteString;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * Byte forms of the ads SDK's ids: a UUID as its 16 bytes, most significant first.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static ByteString toByteString(UUID uuid) {
        // 16 bytes hold the two longs big-endian, which is ByteBuffer's default order.
        ByteBuffer buffer = ByteBuffer.allocate(16);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        // copyFrom copies the array, so later writes to the buffer cannot change the result.
        return ByteString.copyFrom(buffer.array());
    }

    public static ByteString fromUuid(UUID uuid) {
        return toByteString(uuid);
    }

    /** The base64 text of these bytes, without line breaks. */
    public static String encode(ByteString bytes) {
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }
}
