// Stand-in for the options of a stage of Cloud Firestore's pipelines (firebase-firestore is not served here), filed under pipeline by its callers.
package pipeline;


public final class StageOptions {
    public static final StageOptions DEFAULT = new StageOptions();
}
