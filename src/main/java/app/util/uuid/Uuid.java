/*
 * Represents a 128-bit UUID as two longs, with value equality, unsigned ordering and the dashed
 * text form. Java serialization goes through UuidProxy: writeReplace swaps a Uuid for a proxy
 * holding the two halves, and the proxy's readResolve turns it back into a Uuid on reading,
 * reusing NIL when both halves are zero.
 */
package app.util.uuid;

import java.io.Serializable;

import hex.HexFormatter;
import kotlin.text.StringsKt;

public final class Uuid implements Comparable, Serializable {
    /**
     * Shared all-zero value; deserialization returns this same instance for zero halves, so
     * identity checks against NIL still hold after a round trip.
     */
    public static final Uuid NIL = new Uuid(0L, 0L);
    public final long most;
    public final long least;

    public Uuid(long mostSignificantBits, long leastSignificantBits) {
        this.most = mostSignificantBits;
        this.least = leastSignificantBits;
    }

    // Serialized through UuidProxy.
    private final Object writeReplace() {
        // The proxy must carry both halves, since its readResolve rebuilds the Uuid from them
        // alone.
        UuidProxy proxy = new UuidProxy();
        proxy.most = this.most;
        proxy.least = this.least;
        return proxy;
    }

    @Override
    public int compareTo(Object other) {
        // Any argument that is not a Uuid throws ClassCastException.
        Uuid uuid = (Uuid) other;
        long otherMost = uuid.most;
        long thisMost = this.most;
        if (thisMost != otherMost) {
            // Halves compare as unsigned, so a most of 0x8000000000000000 sorts after 1 even
            // though it is negative as a signed long.
            return Long.compareUnsigned(thisMost, otherMost);
        }
        return Long.compareUnsigned(this.least, uuid.least);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Uuid)) {
            return false;
        }
        Uuid uuid = (Uuid) other;
        return this.most == uuid.most && this.least == uuid.least;
    }

    @Override
    public int hashCode() {
        // The XOR of the halves is folded to an int; equal Uuids always hash alike, and any value
        // whose most equals its least hashes to 0.
        return Long.hashCode(this.most ^ this.least);
    }

    @Override
    public String toString() {
        // 8-4-4-4-12 hex groups
        byte[] bytes = new byte[36];
        // Hex digits fill offsets 0-7, 9-12, 14-17, 19-22 and 24-35 around the dashes, the first
        // three groups taken from most and the last two from least, 36 characters in all.
        HexFormatter.formatBytesInto(this.most, bytes, 0, 0, 4);
        bytes[8] = '-';
        HexFormatter.formatBytesInto(this.most, bytes, 9, 4, 6);
        bytes[13] = '-';
        HexFormatter.formatBytesInto(this.most, bytes, 14, 6, 8);
        bytes[18] = '-';
        HexFormatter.formatBytesInto(this.least, bytes, 19, 0, 2);
        bytes[23] = '-';
        HexFormatter.formatBytesInto(this.least, bytes, 24, 2, 8);
        return StringsKt.decodeToString(bytes);
    }
}
