// Stand-in for be.b_2, gRPC's protobuf-lite marshaller under its obfuscated name (grpc is not in this build): the
// message type it stands for, by its default instance.
package be;

public class b_2 {
    public final Object defaultInstance;

    public b_2(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
