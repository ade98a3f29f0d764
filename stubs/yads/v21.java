// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class v21 {
    public static Object a(android.view.View p0, p21 p1, w52 p2, Object p3) { return null; }
    public static Object b(android.view.View p0, p21 p1, w52 p2, Object p3) { return null; }
    public static Object c(android.view.View p0, p21 p1, w52 p2, Object p3) { return null; }
    public static Object d(android.view.View p0, p21 p1, w52 p2, Object p3) { return null; }
}
