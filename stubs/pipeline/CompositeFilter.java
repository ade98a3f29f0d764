// Stand-in for the sort stage of Cloud Firestore's pipelines (firebase-firestore is not served here), filed under pipeline by its callers.
package pipeline;


/** Sorts by these orderings. */
public final class CompositeFilter extends Stage {
    public final OrderByClause[] orderings;

    public CompositeFilter(OrderByClause[] orderings, StageOptions options) {
        super(options);
        this.orderings = orderings;
    }
}
