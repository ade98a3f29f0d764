// Stand-in for gRPC's client stream sink (grpc is not served here; named by its binary name in the callers): the type
// only.
package io.grpc.internal;

public interface AbstractClientStream$Sink {
}
