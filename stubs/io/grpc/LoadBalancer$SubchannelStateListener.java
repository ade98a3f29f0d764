// Stand-in for gRPC's subchannel state listener under the name its caller imports (grpc is not served here); its
// caller only keeps it as the value of a custom option.
package io.grpc;

public interface LoadBalancer$SubchannelStateListener {
}
