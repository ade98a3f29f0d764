// Stand-in for Firestore pipelines' sort stage (renamed, under the package query): its orderings and options;
// DEFAULT sorts by the document name, ascending.
package query;

public class SortStage extends QueryStage {
    public static final SortStage DEFAULT =
            new SortStage(new OrderByClause[]{new OrderByClause(FieldReference.DOCUMENT_ID, SortDirection.ASCENDING)}, null);

    public final OrderByClause[] orders;
    public final Object options;

    public SortStage(OrderByClause[] orders, Object options) {
        this.orders = orders;
        this.options = options;
    }
}
