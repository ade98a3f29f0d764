// Stand-in for an obfuscated class filed under io.grpc (gRPC is not served here): the status of a call.
package io.grpc;

public class u {
}
