// Stand-in for gRPC's transport factory builder hook under the name its caller imports; its caller
// only implements it.
package io.grpc.internal;

public interface ManagedChannelImplBuilder$ClientTransportFactoryBuilder {
}
