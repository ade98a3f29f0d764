// Stand-in for the stored message of a structured pipeline of Cloud Firestore (firebase-firestore is not served here), filed under protos by its caller: a plain holder of
// its fields with the message's getters.
package protos;


public class StructuredPipelineProto {
    public PipelineProto pipeline = new PipelineProto();

    public PipelineProto getPipeline() {
        return pipeline;
    }
}
