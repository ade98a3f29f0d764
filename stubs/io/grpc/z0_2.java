// Stand-in for an obfuscated class of gRPC (not served here): an exception that carries a call's status (c).
package io.grpc;

public class z0_2 extends RuntimeException {
    public final Object c;

    public z0_2(Object status) {
        super(String.valueOf(status));
        this.c = status;
    }
}
