// Stand-in for the stored message of a pipeline stage of Cloud Firestore (firebase-firestore is not served here), filed under protos by its caller: a plain holder of
// its fields with the message's getters.
package protos;

import com.google.firestore.v1.Value;

import java.util.ArrayList;
import java.util.List;


public class StageProto {
    public String name = "";
    public final List<Value> args = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<Value> getArgsList() {
        return args;
    }
}
