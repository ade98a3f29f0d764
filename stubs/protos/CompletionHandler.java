// Stand-in for the stored message of a pipeline target of Cloud Firestore (firebase-firestore is not served here), filed under protos by its caller: a plain holder of
// its fields with the message's getters.
package protos;


/** A pipeline target; its case gives what it holds (1 a structured pipeline, 2 none). */
public class CompletionHandler {
    public int pipelineTypeCase = 2;
    public StructuredPipelineProto structuredPipeline = new StructuredPipelineProto();

    public int getPipelineTypeCase() {
        return pipelineTypeCase;
    }

    public StructuredPipelineProto getStructuredPipeline() {
        return structuredPipeline;
    }
}
