package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class ByteArrayPair {
    public final byte[] firstBytes;
    public final byte[] secondBytes;

    /**
     * Constructs pair with existing references (no defensive copy).
     * @param firstBytes reference to first array
     * @param secondBytes reference to second array */
    public ByteArrayPair(byte[] firstBytes, byte[] secondBytes) {
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (o instanceof ByteArrayPair) {
            ByteArrayPair p = (ByteArrayPair) o;
            return Arrays.equals(firstBytes, p.firstBytes) && Arrays.equals(secondBytes, p.secondBytes);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 31 * Arrays.hashCode(firstBytes) + Arrays.hashCode(secondBytes);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "")
                + Arrays.toString(firstBytes)
                + StringFog.decrypt("", "")
                + Arrays.toString(secondBytes)
                + "}";
    }
}
