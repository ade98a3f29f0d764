// Stand-in for the stored message of an indexed field of Cloud Firestore (firebase-firestore is not served here), filed under index by its caller: a plain holder of
// its fields with the message's getters.
package index;


/** An indexed field: its path, its value mode (1 order, 2 array config, 3 not set) and order. */
public class IndexFieldProto {
    public String fieldPath = "";
    public int valueModeCase = 3;
    public IndexOrder order = IndexOrder.ORDER_UNSPECIFIED;

    public String getFieldPath() {
        return fieldPath;
    }

    public int getValueModeCase() {
        return valueModeCase;
    }

    public IndexOrder getOrder() {
        return order;
    }
}
