// Stand-in for Firestore's sort direction (renamed, under the package query).
package query;

public enum SortDirection {
    ASCENDING,
    DESCENDING
}
