// Stand-in for Firestore's protobuf map value (renamed, under the package proto): its builder.
package proto;

public final class MapMessage {
    private MapMessage() {
    }

    public static MapMessageBuilder builder() {
        return new MapMessageBuilder();
    }
}
