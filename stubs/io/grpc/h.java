// Stand-in for an obfuscated class of gRPC (not served here): the key of a custom option of subchannel arguments.
package io.grpc;

public final class h {
    public final String a;

    public h(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return a;
    }
}
