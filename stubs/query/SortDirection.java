// Stand-in for Firestore's sort direction (renamed, under the package query): each with the value it is sent as.
package query;

public enum SortDirection {
    ASCENDING("ascending"),
    DESCENDING("descending");

    public final Object protoValue;

    SortDirection(Object protoValue) {
        this.protoValue = protoValue;
    }
}
