// Stand-in for the stored message of a batch of writes of Cloud Firestore (firebase-firestore is not served here), filed under stored by its caller: a plain holder of
// its fields with the message's getters.
package stored;

import com.google.protobuf.Timestamp;

import java.util.ArrayList;
import java.util.List;

import protos.WriteProto;


public class WriteBatchProto {
    public int batchId;
    public Timestamp localWriteTime = Timestamp.getDefaultInstance();
    public final List<WriteProto> baseWrites = new ArrayList<>();
    public final List<WriteProto> writes = new ArrayList<>();

    public int getBatchId() {
        return batchId;
    }

    public Timestamp getLocalWriteTime() {
        return localWriteTime;
    }

    public int getBaseWritesCount() {
        return baseWrites.size();
    }

    public WriteProto getBaseWrites(int index) {
        return baseWrites.get(index);
    }

    public int getWritesCount() {
        return writes.size();
    }

    public WriteProto getWrites(int index) {
        return writes.get(index);
    }
}
