// Stand-in for the obfuscated internal class com.google.android.gms.common.api.internal.a0_2 (no served version holds
// it under this name): a merged holder. The ad-quality SDK uses it as the result collector of its reflective search
// (com.ironsource.o2_2.z): the search request, whether to collect all matches (d) or stop at the first, the
// matches' values (h; also read as i) and the first match (first). Other callers keep one object in g, or
// an overlay event's text (e) and owner (f), and report named events (i), which do nothing here.
package com.google.android.gms.common.api.internal;

import java.util.HashSet;

public class a0_2 {
    public final Object request;
    public boolean d;
    public final HashSet h = new HashSet();
    public final HashSet i = h;
    public Object first;
    public Object g;
    public String e;
    public Object f;

    public a0_2() {
        this(null);
    }

    public a0_2(Object request) {
        this.request = request;
    }

    public void i(String event, java.util.HashMap params) {
    }

    /** A new builder of a method descriptor (the gRPC role of this merged name). */
    public static Builder c() {
        return new Builder();
    }

    /** The full name of a service method. */
    public static String b(String service, String method) {
        return service + "/" + method;
    }

    public static final class Builder {
        public boolean c;
        public Object d;
        public Object e;
        public io.grpc.q0_2 f;
        public String g;

        public a0_2 c() {
            return new a0_2(this);
        }
    }
}
