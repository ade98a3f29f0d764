// Stand-in for an obfuscated class of gRPC's OkHttp transport (not served here): a client stream's transport state,
// its lock, and the call that sends the stream's headers.
package io.grpc.okhttp;

import io.grpc.p0_2;

public class i_2 {
    public final Object w = new Object();
    public p0_2 headers;
    public String path;

    public static void l(i_2 state, p0_2 headers, String path) {
        state.headers = headers;
        state.path = path;
    }
}
