// Stand-in for an obfuscated class filed under io.grpc (gRPC is not served here): the headers of a call.
package io.grpc;

public class p0_2 {
    /** The marshaller of ASCII header values. */
    public static final Object d = new Object();

    /** The number of headers (none here). */
    public int b;

    /** The name of the header at index. */
    public byte[] e(int index) {
        return new byte[0];
    }

    /** The value of the header under key (none here). */
    public Object c(l0_2 key) {
        return null;
    }
}
