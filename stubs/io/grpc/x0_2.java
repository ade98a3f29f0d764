// Stand-in for an obfuscated class filed under io.grpc (gRPC is not served here): a message of a call.
package io.grpc;

public class x0_2 {
    /** Whether the status is OK. */
    public boolean e() {
        return true;
    }
}
