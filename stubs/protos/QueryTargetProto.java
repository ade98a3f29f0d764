// Stand-in for the stored message of a query target of Cloud Firestore (firebase-firestore is not served here), filed under protos by its caller: a plain holder of
// its fields with the message's getters.
package protos;


public class QueryTargetProto {
    public String parent = "";
    public Object structuredQuery;

    public String getParent() {
        return parent;
    }

    public Object getStructuredQuery() {
        return structuredQuery;
    }
}
