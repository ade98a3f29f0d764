// Stand-in for j7.k_2, Firestore's commit request message under its obfuscated name (outside code, not served): its
// builder (G), default instance (F), database (D) and writes (E).
package j7;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    private static final k_2 DEFAULT_INSTANCE = new k_2();

    public String database;
    public final List<Object> writes = new ArrayList<>();

    /** No protobuf builder stands behind this stand-in; it gives none. */
    public static com.google.protobuf.h0<?, ?> G() {
        return null;
    }

    /**
     * One shared, writable instance here; protobuf's default instance never changes.
     */
    public static k_2 F() {
        return DEFAULT_INSTANCE;
    }

    public static void D(k_2 request, String database) {
        request.database = database;
    }

    public static void E(k_2 request, Object write) {
        request.writes.add(write);
    }
}
