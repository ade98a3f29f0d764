// Stand-in for Firestore pipelines' field expression (renamed, under the package query): a field named by its path;
// DOCUMENT_ID is the document's name field "__name__".
package query;

public class FieldReference implements OrderByClause.Expression {
    public static final FieldReference DOCUMENT_ID = new FieldReference("__name__");

    public final String name;

    public FieldReference(String name) {
        this.name = name;
    }

    @Override
    public String canonicalId() {
        return name;
    }

    @Override
    public Object toValue(Object reader) {
        return name;
    }
}
