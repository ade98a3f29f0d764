// Stand-in for an obfuscated class of gRPC (not served here): the option key under which the health-check consumer's
// state listener is kept.
package io.grpc;

public final class g0_2 {
    public static final h c = new h("internal:health-check-consumer-listener");

    private g0_2() {
    }
}
