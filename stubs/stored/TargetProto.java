// Stand-in for the stored message of a query target of Cloud Firestore (firebase-firestore is not served here), filed under stored by its caller: a plain holder of
// its fields with the message's getters.
package stored;

import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;

import protos.CompletionHandler;
import protos.IndexedFactory;
import protos.QueryTargetProto;


/** A target: its id, versions, resume token, sequence number and one of a query, documents or pipeline. */
public class TargetProto {
    public enum TargetTypeCase {
        QUERY,
        DOCUMENTS,
        PIPELINE_QUERY,
        TARGETTYPE_NOT_SET
    }

    public int targetId;
    public Timestamp snapshotVersion = Timestamp.getDefaultInstance();
    public Timestamp lastLimboFreeSnapshotVersion = Timestamp.getDefaultInstance();
    public ByteString resumeToken = ByteString.EMPTY;
    public long lastListenSequenceNumber;
    public TargetTypeCase targetTypeCase = TargetTypeCase.TARGETTYPE_NOT_SET;
    public QueryTargetProto query = new QueryTargetProto();
    public IndexedFactory documents = new IndexedFactory();
    public CompletionHandler pipelineQuery = new CompletionHandler();

    public int getTargetId() {
        return targetId;
    }

    public Timestamp getSnapshotVersion() {
        return snapshotVersion;
    }

    public Timestamp getLastLimboFreeSnapshotVersion() {
        return lastLimboFreeSnapshotVersion;
    }

    public ByteString getResumeToken() {
        return resumeToken;
    }

    public long getLastListenSequenceNumber() {
        return lastListenSequenceNumber;
    }

    public TargetTypeCase getTargetTypeCase() {
        return targetTypeCase;
    }

    public QueryTargetProto getQuery() {
        return query;
    }

    public IndexedFactory getDocuments() {
        return documents;
    }

    public CompletionHandler getPipelineQuery() {
        return pipelineQuery;
    }
}
