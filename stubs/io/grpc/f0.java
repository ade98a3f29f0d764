// Stand-in for an obfuscated class filed under io.grpc (gRPC is not served here): a subchannel picker.
package io.grpc;

public class f0 {
}
