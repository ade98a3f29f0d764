// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ks1 {
    public static boolean a(long p0) { return false; }
    public static boolean b(long p0) { return false; }
    public static boolean c(long p0) { return false; }
    public static boolean d(long p0) { return false; }
    public static boolean e(long p0) { return false; }
    public static boolean f(Long p0) { return false; }
}
