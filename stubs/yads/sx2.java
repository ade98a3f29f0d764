// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class sx2 {
    public static Object a(sx2 p0) { return null; }
    public static Object b(sx2 p0) { return null; }
    public static Object c(sx2 p0) { return null; }
    public static Object d(sx2 p0) { return null; }
    public static Object e(sx2 p0) { return null; }
    public static Object f(sx2 p0) { return null; }
    public static Object g(sx2 p0) { return null; }
}
