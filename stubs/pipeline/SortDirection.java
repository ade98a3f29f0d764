// Stand-in for the direction of an ordering of Cloud Firestore's pipelines (firebase-firestore is not served here), filed under pipeline by its callers.
package pipeline;


public enum SortDirection {
    ASCENDING,
    DESCENDING
}
