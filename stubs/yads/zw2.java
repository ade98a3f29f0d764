// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class zw2 {
    public static Object a(zw2 p0) { return null; }
    public static Object b(zw2 p0) { return null; }
    public static Object c(zw2 p0) { return null; }
    public static Object d(zw2 p0) { return null; }
    public static Object e(zw2 p0) { return null; }
    public static Object f(zw2 p0) { return null; }
}
