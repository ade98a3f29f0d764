// Stand-in for an obfuscated class of gRPC's OkHttp transport (not served here): a client stream, its method, its
// transport state and whether it uses GET.
package io.grpc.okhttp;

public class j_2 {
    public final Method h;
    public final i_2 l;
    public boolean o;

    public j_2(String methodName, i_2 state) {
        this.h = new Method(methodName);
        this.l = state;
    }

    /** The called method: its full name. */
    public static final class Method {
        public final Object f;

        public Method(Object fullName) {
            this.f = fullName;
        }
    }
}
