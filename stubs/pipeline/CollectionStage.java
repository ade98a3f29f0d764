// Stand-in for the collection stage of Cloud Firestore's pipelines (firebase-firestore is not served here), filed under pipeline by its callers.
package pipeline;

import com.google.firebase.firestore.model.ResourcePath;


/** Reads the documents of a collection. */
public final class CollectionStage extends Stage {
    public final ResourcePath path;
    public final Object serializer;

    public CollectionStage(ResourcePath path, Object serializer, StageOptions options) {
        super(options);
        this.path = path;
        this.serializer = serializer;
    }
}
