// Stand-in for j7.v0_2, Firestore's aggregation query response under its obfuscated name (outside code, not served):
// its result (E) and the result's fields by alias (D), empty here.
package j7;

import com.google.firestore.v1.Value;

import java.util.HashMap;
import java.util.Map;

public class v0_2 {
    public final Result result = new Result();

    public Result E() {
        return result;
    }

    public static class Result {
        public final Map<String, Value> fields = new HashMap<>();

        public Map<String, Value> D() {
            return fields;
        }
    }
}
