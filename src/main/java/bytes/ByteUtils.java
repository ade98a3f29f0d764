package bytes;

import android.util.Base64;

import com.google.protobuf.ByteString;

/**
 * The base64 text form of the byte strings that the ads SDK hands to and takes from its web
 * view's page (ids, campaign data).
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The bytes that a base64 string stands for. */
    public static ByteString toByteString(String base64) {
        // Bad base64 throws IllegalArgumentException. The NO_WRAP flag has no effect on decoding.
        return ByteString.copyFrom(Base64.decode(base64, Base64.NO_WRAP));
    }

    /** The base64 string of these bytes, without line breaks. */
    public static String encode(ByteString bytes) {
        // NO_WRAP leaves out the line breaks, so the text stays on one line.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }
}
