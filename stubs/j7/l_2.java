// Stand-in for j7.l_2, Firestore's commit response message under its obfuscated name (outside code, not served): its
// default instance (E).
package j7;

public class l_2 {
    private static final l_2 DEFAULT_INSTANCE = new l_2();

    public static l_2 E() {
        return DEFAULT_INSTANCE;
    }
}
