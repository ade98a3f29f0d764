// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class di1 {
    public static boolean a(double p0) { return false; }
    public static Object a(Object p0) { return null; }
    public static boolean b(Double p0) { return false; }
    public static boolean c(Double p0) { return false; }
    public static boolean d(Double p0) { return false; }
}
