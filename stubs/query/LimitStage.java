// Stand-in for Firestore pipelines' limit stage (renamed, under the package query): how many documents pass.
package query;

public class LimitStage extends QueryStage {
    public final int limit;

    public LimitStage(int limit) {
        this.limit = limit;
    }
}
