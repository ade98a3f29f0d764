// Stand-in for be.c_2, gRPC's protobuf-lite utilities under their obfuscated name (grpc is not in this build): the
// extension registry (a), the empty one.
package be;

import com.google.protobuf.ExtensionRegistryLite;

public final class c_2 {
    public static final ExtensionRegistryLite a = ExtensionRegistryLite.getEmptyRegistry();

    private c_2() {
    }
}
