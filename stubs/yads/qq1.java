// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class qq1 {
    public static void a(qq1 p0, uv p1) { }
    public static Object a(wq1 p0, boolean p1) { return null; }
    public static Object a(wq1 p0, int p1) { return null; }
    public static Object a(wq1 p0, Object p1) { return null; }
    public static Object a(wq1 p0, mq1 p1, w52 p2, Object p3) { return null; }
    public static Object b(wq1 p0, boolean p1) { return null; }
    public static Object b(wq1 p0, mq1 p1, w52 p2, Object p3) { return null; }
}
