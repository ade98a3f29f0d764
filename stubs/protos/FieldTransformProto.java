// Stand-in for the stored message of a field transform of Cloud Firestore (firebase-firestore is not served here), filed under protos by its caller: a plain holder of
// its fields with the message's getters.
package protos;


public class FieldTransformProto {
    public String fieldPath = "";

    public String getFieldPath() {
        return fieldPath;
    }
}
