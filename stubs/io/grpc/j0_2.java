// Stand-in for io.grpc.j0_2, a gRPC channel under its obfuscated name (grpc is not in this build): a new call of a
// method (v); there is no call here.
package io.grpc;

import com.google.android.gms.common.api.internal.a0_2;

public class j0_2 {
    public Object v(a0_2 method, c_2 options) {
        return null;
    }
}
