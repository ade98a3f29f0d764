// Stand-in for q1.d_2, the Facebook SDK's codeless manager under its obfuscated name (outside code, not served): its
// instance (a) and whether a session check has started (h).
package q1;

public final class d_2 {
    public static final d_2 a = new d_2();
    public static boolean h;
}
