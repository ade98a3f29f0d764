// Stand-in for the where stage of Cloud Firestore's pipelines (firebase-firestore is not served here), filed under pipeline by its callers.
package pipeline;


/** Keeps the documents that the condition holds for. */
public final class WhereStage extends Stage {
    public final FieldValue condition;

    public WhereStage(FieldValue condition, StageOptions options) {
        super(options);
        this.condition = condition;
    }
}
