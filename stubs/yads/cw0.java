// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class cw0 {
    public static Object a(Object p0) { return null; }
    public static boolean a(long p0) { return false; }
    public static Object b(Object p0) { return null; }
    public static boolean b(long p0) { return false; }
}
