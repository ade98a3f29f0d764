// Stand-in for io.grpc.c_2, gRPC's call options under their obfuscated name (grpc is not in this build).
package io.grpc;

public class c_2 {
}
