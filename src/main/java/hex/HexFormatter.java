package hex;

/**
 * Writes bytes of a long as lowercase hex digits into a byte buffer.
 */
public final class HexFormatter {
    private static final byte[] DIGITS = "0123456789abcdef".getBytes();

    private HexFormatter() {
    }

    /**
     * Writes bytes startIndex (inclusive) to endIndex (exclusive) of value, byte 0 being the most
     * significant, as two hex digits each from destOffset on.
     */
    public static void formatBytesInto(long value, byte[] dest, int destOffset, int startIndex, int endIndex) {
        int pos = destOffset;
        for (int i = startIndex; i < endIndex; i++) {
            int b = (int) (value >>> ((7 - i) * 8)) & 0xff;
            dest[pos++] = DIGITS[b >>> 4];
            dest[pos++] = DIGITS[b & 0x0f];
        }
    }
}
