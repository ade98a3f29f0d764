// Stand-in for an obfuscated gRPC internal stream (gRPC is not served here): f is the listener told of its close.
package io.grpc.internal;

public class p2_2 {
    public Listener f;

    public interface Listener {
        void e(io.grpc.u status, io.grpc.p0_2 trailers);
    }
}
