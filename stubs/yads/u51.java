// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class u51 {
    public static Object a(m41 p0, uv p1, android.view.ViewGroup p2, u51 p3, d51 p4, jp1 p5, o12 p6, Object p7) { return null; }
    public static Object a(u51 p0, android.view.View p1, d51 p2, p21 p3, w52 p4, w52 p5, Object p6) { return null; }
}
