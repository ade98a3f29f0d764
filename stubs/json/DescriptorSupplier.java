// Stand-in for kotlinx-serialization-json's lambda holders that give an element's descriptor (renamed, under the
// package json): kind 0 gives JsonObject's, kind 1 JsonArray's; there are none here, so it gives null.
package json;

import kotlin.jvm.functions.Function0;

public final class DescriptorSupplier implements Function0<Object> {
    public final int kind;

    public DescriptorSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
