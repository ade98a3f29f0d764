// Stand-in for Firestore pipelines' field reference (renamed, under the package query): the field's path.
package query;

public class FieldRef {
    public final Object path;

    public FieldRef(Object path) {
        this.path = path;
    }
}
