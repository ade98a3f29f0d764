// Stand-in for the documents stage of Cloud Firestore's pipelines (firebase-firestore is not served here), filed under pipeline by its callers.
package pipeline;

import com.google.firebase.firestore.model.ResourcePath;


/** Reads the documents at these paths. */
public final class DocumentsStage extends Stage {
    public final ResourcePath[] paths;

    public DocumentsStage(ResourcePath[] paths, StageOptions options) {
        super(options);
        this.paths = paths;
    }
}
