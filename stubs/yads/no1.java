// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class no1 {
    public static Object a(no1 p0, to1 p1, w52 p2, e81 p3, Object p4) { return null; }
    public static Object a(no1 p0, to1 p1, w52 p2, go1 p3, int p4) { return null; }
    public static Object a(to1 p0, boolean p1) { return null; }
    public static Object a(to1 p0, s52 p1, s52 p2, b85 p3, w52 p4, android.util.DisplayMetrics p5, wn1 p6) { return null; }
    public static Object a(to1 p0, b85 p1, long p2) { return null; }
    public static Object a(to1 p0, b85 p1, e81 p2, android.util.DisplayMetrics p3, w52 p4, Object p5) { return null; }
    public static Object b(no1 p0, to1 p1, w52 p2, e81 p3, Object p4) { return null; }
    public static Object b(no1 p0, to1 p1, w52 p2, go1 p3, int p4) { return null; }
    public static Object b(to1 p0, b85 p1, long p2) { return null; }
    public static Object b(to1 p0, b85 p1, e81 p2, android.util.DisplayMetrics p3, w52 p4, Object p5) { return null; }
    public static Object c(no1 p0, to1 p1, w52 p2, e81 p3, Object p4) { return null; }
    public static Object d(no1 p0, to1 p1, w52 p2, e81 p3, Object p4) { return null; }
    public static Object e(no1 p0, to1 p1, w52 p2, e81 p3, Object p4) { return null; }
    public static Object f(no1 p0, to1 p1, w52 p2, e81 p3, Object p4) { return null; }
}
