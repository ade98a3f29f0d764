// Stand-in for Firestore pipelines' field expression (renamed, under the package expressions): the path of the field
// it reads.
package expressions;

public final class FieldExpression {
    public final Object path;

    public FieldExpression(Object path) {
        this.path = path;
    }
}
