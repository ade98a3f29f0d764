// Stand-in for an obfuscated class of gRPC (not served here): the attributes of subchannel arguments.
package io.grpc;

import java.util.Collections;
import java.util.Map;

public final class b_2 {
    public final Map<Object, Object> a;

    public b_2(Map<Object, Object> values) {
        this.a = Collections.unmodifiableMap(values);
    }
}
