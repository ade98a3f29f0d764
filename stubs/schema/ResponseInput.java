// Stand-in for kotlinx-serialization's serial descriptor (renamed, under the package schema): its name and the names
// and descriptors of its elements.
package schema;

public class ResponseInput {
    public final String serialName;
    public final String[] elementNames;
    public final ResponseInput[] elementDescriptors;

    public ResponseInput(String serialName, String[] elementNames, ResponseInput[] elementDescriptors) {
        this.serialName = serialName;
        this.elementNames = elementNames;
        this.elementDescriptors = elementDescriptors;
    }

    public String name() {
        return serialName;
    }
}
