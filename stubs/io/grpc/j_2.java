// Stand-in for gRPC's connectivity state under its renamed name (io.grpc.j_2; gRPC is not served here).
package io.grpc;

public enum j_2 {
    CONNECTING,
    READY,
    TRANSIENT_FAILURE,
    IDLE,
    SHUTDOWN
}
