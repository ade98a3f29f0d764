// Stand-in for the stored message of a documents target of Cloud Firestore (firebase-firestore is not served here), filed under protos by its caller: a plain holder of
// its fields with the message's getters.
package protos;

import java.util.ArrayList;
import java.util.List;


public class IndexedFactory {
    public final List<String> documents = new ArrayList<>();

    public int getDocumentsCount() {
        return documents.size();
    }

    /** The first document. */
    public String getDocument() {
        return documents.get(0);
    }
}
