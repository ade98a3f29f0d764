// Stand-in for kotlinx-serialization's class descriptor builder (renamed, under the package schema): the names and
// descriptors of the elements added to it, in order.
package schema;

import java.util.ArrayList;
import java.util.List;

public class SchemaBuilder {
    public final List<String> elementNames = new ArrayList<>();
    public final List<Object> elementDescriptors = new ArrayList<>();

    public static void addElement(SchemaBuilder builder, String name, Object descriptor) {
        if (builder.elementNames.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered");
        }
        builder.elementNames.add(name);
        builder.elementDescriptors.add(descriptor);
    }
}
