// Stand-in for an obfuscated class filed under io.grpc (gRPC is not served here): a header key, by its name and
// its marshaller.
package io.grpc;

public class l0_2 {
    public final String name;
    public final Object marshaller;

    public l0_2(String name, Object marshaller) {
        this.name = name;
        this.marshaller = marshaller;
    }
}
