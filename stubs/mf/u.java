// Stand-in for kotlinx-serialization's enum serializer (kotlinx.serialization.internal.EnumSerializer, renamed under
// the package mf; internal to the library, its fields private): a, the enum's values; b, the descriptor given in place
// of the one built from the values' names, or null.
package mf;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class u {
    public Enum<?>[] a;
    public SerialDescriptor b;
}
