// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class qr1 {
    public static Object a(android.widget.TextView p0, android.text.Spanned p1) { return null; }
    public static Object a(qr1 p0, wg1 p1, boolean p2) { return null; }
    public static Object a(qr1 p0, wg1 p1, String p2) { return null; }
    public static Object a(qr1 p0, wg1 p1, uv p2, lr1 p3, Object p4) { return null; }
    public static Object a(qr1 p0, wg1 p1, uv p2, lr1 p3, String p4) { return null; }
    public static Object a(qr1 p0, wg1 p1, yg1 p2) { return null; }
    public static Object a(qr1 p0, wg1 p1, en1 p2, w52 p3, android.util.DisplayMetrics p4, lr1 p5, Object p6) { return null; }
    public static Object a(r02 p0, android.text.Spanned p1) { return null; }
    public static Object b(qr1 p0, wg1 p1, boolean p2) { return null; }
    public static Object b(qr1 p0, wg1 p1, uv p2, lr1 p3, Object p4) { return null; }
    public static Object b(qr1 p0, wg1 p1, yg1 p2) { return null; }
}
