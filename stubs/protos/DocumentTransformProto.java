// Stand-in for the stored message of a document transform of Cloud Firestore (firebase-firestore is not served here), filed under protos by its caller: a plain holder of
// its fields with the message's getters.
package protos;

import java.util.List;


public class DocumentTransformProto {
    public final ProtoList<FieldTransformProto> fieldTransforms = new ProtoList<>();

    public List<FieldTransformProto> getFieldTransformsList() {
        return fieldTransforms;
    }
}
