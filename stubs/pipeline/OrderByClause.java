// Stand-in for an ordering of Cloud Firestore's pipelines (firebase-firestore is not served here), filed under pipeline by its callers.
package pipeline;


/** Orders by an expression in a direction. */
public final class OrderByClause {
    public final FieldValue expression;
    public final SortDirection direction;

    public OrderByClause(FieldValue expression, SortDirection direction) {
        this.expression = expression;
        this.direction = direction;
    }
}
