// Stand-in for the base of a stage of Cloud Firestore's pipelines (firebase-firestore is not served here), filed under pipeline by its callers.
package pipeline;


/** One stage of a pipeline, with its options. */
public abstract class Stage implements QueryFilter {
    public final StageOptions options;

    protected Stage(StageOptions options) {
        this.options = options;
    }
}
