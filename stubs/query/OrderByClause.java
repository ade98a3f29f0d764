// Stand-in for Firestore pipelines' ordering (renamed, under the package query): an expression, which has a canonical
// id and turns into a sent value with a user-data reader, and a direction.
package query;

public class OrderByClause {
    public final Expression expression;
    public final SortDirection direction;

    public OrderByClause(Expression expression, SortDirection direction) {
        this.expression = expression;
        this.direction = direction;
    }

    /** An expression that an ordering sorts by. */
    public interface Expression {
        String canonicalId();

        Object toValue(Object reader);
    }
}
