// Stand-in for the limit stage of Cloud Firestore's pipelines (firebase-firestore is not served here), filed under pipeline by its callers.
package pipeline;


/** Keeps at most this many documents. */
public final class UnfilteredQuery extends Stage {
    public final int limit;

    public UnfilteredQuery(int limit, StageOptions options) {
        super(options);
        this.limit = limit;
    }
}
