// Stand-in for the order of an indexed field (a stored enum) of Cloud Firestore (firebase-firestore is not served here), filed under index by its caller: a plain holder of
// its fields with the message's getters.
package index;


public enum IndexOrder {
    ORDER_UNSPECIFIED,
    ASCENDING,
    DESCENDING
}
