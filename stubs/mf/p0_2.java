// Stand-in for kotlinx-serialization's descriptor of plugin-generated serializers
// (kotlinx.serialization.internal.PluginGeneratedSerialDescriptor, renamed under the package mf; internal to the
// library): a serial name and the names of its elements, added one by one with k (addElement).
package mf;

import java.util.ArrayList;
import java.util.List;

public class p0_2 {
    public final String serialName;
    public final List<String> elementNames = new ArrayList<>();

    public p0_2(String serialName) {
        this.serialName = serialName;
    }

    /**
     * Drops isOptional, which the library records for each element.
     */
    public void k(String name, boolean isOptional) {
        elementNames.add(name);
    }
}
