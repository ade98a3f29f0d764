// Stand-in for the stored message of a document of Cloud Firestore (firebase-firestore is not served here), filed under protos by its caller: a plain holder of
// its fields with the message's getters.
package protos;

import com.google.firestore.v1.Value;
import com.google.protobuf.Timestamp;

import java.util.HashMap;
import java.util.Map;


public class DocumentProto {
    public String name = "";
    public Timestamp updateTime = Timestamp.getDefaultInstance();
    public final Map<String, Value> fields = new HashMap<>();

    public String getName() {
        return name;
    }

    public Timestamp getUpdateTime() {
        return updateTime;
    }

    public Map<String, Value> getFieldsMap() {
        // Mutable; protobuf's map view is unmodifiable.
        return fields;
    }
}
