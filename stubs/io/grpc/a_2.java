// Stand-in for an obfuscated class of gRPC (not served here): the key of one attribute of subchannel arguments.
package io.grpc;

public final class a_2 {
}
