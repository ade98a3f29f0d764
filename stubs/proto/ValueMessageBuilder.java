// Stand-in for the builder of Firestore's protobuf value (renamed, under the package proto): it takes the map the value
// holds; there is no Firestore value type here to build, so build gives null.
package proto;

public class ValueMessageBuilder {
    public MapMessageBuilder mapValue;

    public ValueMessageBuilder setMapValue(MapMessageBuilder mapValue) {
        this.mapValue = mapValue;
        return this;
    }

    public Object build() {
        // Protobuf returns a Value.
        return null;
    }
}
