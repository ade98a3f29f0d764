// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class pb1 {
    public static Object a(dc1 p0, android.graphics.Bitmap p1) { return null; }
    public static Object a(dc1 p0, android.graphics.drawable.Drawable p1) { return null; }
    public static Object a(dc1 p0, pb1 p1, uv p2, jb1 p3, w52 p4, o12 p5, Object p6) { return null; }
    public static Object a(pb1 p0, dc1 p1, jb1 p2, w52 p3, Object p4) { return null; }
    public static Object b(pb1 p0, dc1 p1, jb1 p2, w52 p3, Object p4) { return null; }
}
