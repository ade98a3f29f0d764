// Stand-in for the stored message of a pipeline of Cloud Firestore (firebase-firestore is not served here), filed under protos by its caller: a plain holder of
// its fields with the message's getters.
package protos;

import java.util.List;


public class PipelineProto {
    public final ProtoList<StageProto> stages = new ProtoList<>();

    public List<StageProto> getStagesList() {
        return stages;
    }
}
