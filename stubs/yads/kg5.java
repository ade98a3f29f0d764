// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class kg5 {
    public static Object a(android.widget.TextView p0, int p1) { return null; }
    public static Object a(android.widget.TextView p0, s52 p1, s52 p2, s52 p3, s52 p4, pu1 p5, w52 p6, Object p7) { return null; }
}
