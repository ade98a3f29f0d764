// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class i81 {
    public static Object a(Object p0) { return null; }
    public static boolean a(long p0) { return false; }
    public static boolean b(Long p0) { return false; }
    public static boolean c(Long p0) { return false; }
    public static boolean d(Long p0) { return false; }
    public static boolean e(Long p0) { return false; }
    public static boolean f(Long p0) { return false; }
}
