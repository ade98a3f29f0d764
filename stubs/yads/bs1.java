// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class bs1 {
    public static boolean a(double p0) { return false; }
    public static Object a(Object p0) { return null; }
    public static boolean a(java.util.List p0) { return false; }
    public static boolean a(long p0) { return false; }
    public static Object b(Object p0) { return null; }
    public static boolean b(long p0) { return false; }
    public static Object c(Object p0) { return null; }
    public static boolean c(long p0) { return false; }
    public static Object d(Object p0) { return null; }
    public static boolean d(long p0) { return false; }
    public static Object e(Object p0) { return null; }
    public static boolean e(long p0) { return false; }
    public static Object f(Object p0) { return null; }
    public static boolean f(long p0) { return false; }
    public static Object g(Object p0) { return null; }
    public static boolean g(long p0) { return false; }
    public static Object h(Object p0) { return null; }
    public static Object i(Object p0) { return null; }
    public static Object j(Object p0) { return null; }
}
