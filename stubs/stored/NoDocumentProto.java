// Stand-in for the stored message of a deleted document of Cloud Firestore (firebase-firestore is not served here), filed under stored by its caller: a plain holder of
// its fields with the message's getters.
package stored;

import com.google.protobuf.Timestamp;


public class NoDocumentProto {
    public String name = "";
    public Timestamp version = Timestamp.getDefaultInstance();

    public String getName() {
        return name;
    }

    public Timestamp getVersion() {
        return version;
    }
}
