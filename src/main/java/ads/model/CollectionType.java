/*
 * Single-value enum whose only constant is AUTOMATIC_COLLECTION.
 */
package ads.model;

public enum CollectionType {
    AUTOMATIC_COLLECTION
}
