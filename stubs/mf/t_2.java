// Stand-in for kotlinx-serialization's enum descriptor (kotlinx.serialization.internal.EnumDescriptor, renamed under
// the package mf; internal to the library): the library's plugin-generated descriptor of elementsCount enum values.
package mf;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class t_2 extends PluginGeneratedSerialDescriptor {
    public t_2(String serialName, int elementsCount) {
        super(serialName, null, elementsCount);
    }
}
