// Stand-in for io.grpc.q0_2, gRPC's method type under its obfuscated name (grpc is not in this build).
package io.grpc;

public enum q0_2 {
    UNARY, CLIENT_STREAMING, SERVER_STREAMING, BIDI_STREAMING, UNKNOWN
}
