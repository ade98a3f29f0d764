// Stand-in for kotlinx-serialization's enum descriptor (kotlinx.serialization.internal.EnumDescriptor, renamed under
// the package mf; internal to the library): a descriptor of elementsCount enum values.
package mf;

public class t_2 extends p0_2 {
    public final int elementsCount;

    public t_2(String serialName, int elementsCount) {
        super(serialName);
        this.elementsCount = elementsCount;
    }
}
