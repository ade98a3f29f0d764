// Stand-in for the collection-group stage of Cloud Firestore's pipelines (firebase-firestore is not served here), filed under pipeline by its callers.
package pipeline;


/** Reads the documents of every collection with this id. */
public final class CollectionGroupStage extends Stage {
    public final String collectionId;

    public CollectionGroupStage(String collectionId, StageOptions options) {
        super(options);
        this.collectionId = collectionId;
    }
}
