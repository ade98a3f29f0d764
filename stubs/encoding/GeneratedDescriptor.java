// Stand-in for kotlinx-serialization's plugin-generated descriptor (renamed, under the package encoding): its name,
// its element names and the descriptor of each element.
package encoding;

public class GeneratedDescriptor {
    public final String serialName;
    public final String[] elementNames;
    private final GeneratedDescriptor[] elementDescriptors;

    public GeneratedDescriptor(String serialName, String[] elementNames, GeneratedDescriptor[] elementDescriptors) {
        this.serialName = serialName;
        this.elementNames = elementNames;
        this.elementDescriptors = elementDescriptors;
    }

    public GeneratedDescriptor getElementDescriptor(int index) {
        return elementDescriptors[index];
    }

    public String name() {
        return serialName;
    }
}
