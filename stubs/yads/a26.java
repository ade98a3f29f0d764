// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class a26 {
    public static Object a(a26 p0, String p1) { return null; }
    public static Object a(a26 p0, String p1, String p2) { return null; }
    public static Object a(a26 p0, cm0 p1) { return null; }
    public static Object a(a26 p0, dm0 p1) { return null; }
    public static Object a(a26 p0, gm0 p1) { return null; }
    public static Object a(a26 p0, im0 p1, Boolean p2) { return null; }
    public static Object a(a26 p0, xl0 p1) { return null; }
    public static Object b(a26 p0, String p1) { return null; }
}
