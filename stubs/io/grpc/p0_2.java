// Stand-in for an obfuscated class filed under io.grpc (gRPC is not served here): the headers of a call.
package io.grpc;

public class p0_2 {
}
