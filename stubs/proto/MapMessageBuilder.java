// Stand-in for the builder of Firestore's protobuf map value (renamed, under the package proto): its fields by key.
package proto;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapMessageBuilder {
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public MapMessageBuilder putField(Object value, String key) {
        fields.put(key, value);
        return this;
    }
}
