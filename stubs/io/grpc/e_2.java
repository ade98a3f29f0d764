// Stand-in for an obfuscated class of gRPC (not served here): a channel that a success callback starts (b).
package io.grpc;

public class e_2 {
    public void b() {
    }
}
