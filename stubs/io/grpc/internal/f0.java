// Stand-in for an obfuscated gRPC internal call (gRPC is not served here): d is the listener told of messages.
package io.grpc.internal;

public class f0 {
    public Listener d;

    public interface Listener {
        void g(io.grpc.x0_2 message, io.grpc.p0_2 headers);
    }
}
