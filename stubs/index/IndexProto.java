// Stand-in for the stored message of an index of Cloud Firestore (firebase-firestore is not served here), filed under index by its caller: a plain holder of
// its fields with the message's getters.
package index;

import java.util.List;

import protos.ProtoList;


/** An index: its fields. */
public class IndexProto {
    public final ProtoList<IndexFieldProto> fields = new ProtoList<>();

    public List<IndexFieldProto> getFieldsList() {
        return fields;
    }
}
