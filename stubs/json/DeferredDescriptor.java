// Stand-in for kotlinx-serialization-json's deferred descriptor (renamed, under the package json): a descriptor that is
// made only when first asked for, from its supplier.
package json;

import kotlin.jvm.functions.Function0;

public final class DeferredDescriptor {
    private final Function0<?> supplier;
    private Object descriptor;

    public DeferredDescriptor(Function0<?> supplier) {
        this.supplier = supplier;
    }

    public synchronized Object get() {
        if (descriptor == null) {
            descriptor = supplier.invoke();
        }
        return descriptor;
    }
}
