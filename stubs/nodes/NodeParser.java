// Stand-in for Firebase Realtime Database's value-to-node reader (renamed, under the package nodes; firebase-database
// is not served here): null gives the empty node, numbers, text and server-value maps their leaves with the given
// priority; other values are refused.
package nodes;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.snapshot.DoubleNode;
import com.google.firebase.database.snapshot.EmptyNode;
import com.google.firebase.database.snapshot.LongNode;
import com.google.firebase.database.snapshot.Node;
import com.google.firebase.database.snapshot.i_2;
import com.google.firebase.database.snapshot.u;

import java.util.Map;

public final class NodeParser {
    private NodeParser() {
    }

    public static Node fromValue(Object value, Node priority) {
        if (value == null) {
            return EmptyNode.g;
        }
        if (value instanceof Integer || value instanceof Long) {
            return new LongNode(((Number) value).longValue(), priority);
        }
        if (value instanceof Double || value instanceof Float) {
            return new DoubleNode(((Number) value).doubleValue(), priority);
        }
        if (value instanceof String) {
            return new u((String) value, priority);
        }
        if (value instanceof Map) {
            return new i_2((Map<?, ?>) value, priority);
        }
        // A Boolean throws here; Firebase's reader gives it a boolean leaf.
        throw new DatabaseException("Failed to parse node with class " + value.getClass());
    }
}
