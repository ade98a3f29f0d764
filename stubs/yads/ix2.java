// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ix2 {
    public static Object a(ix2 p0) { return null; }
    public static Object a(ix2 p0, b73 p1, od2 p2) { return null; }
    public static Object a(ix2 p0, md2 p1, q9_2 p2) { return null; }
    public static Object a(ix2 p0, s9_2 p1, hd2 p2) { return null; }
    public static Object b(ix2 p0) { return null; }
    public static Object c(ix2 p0) { return null; }
    public static Object d(ix2 p0) { return null; }
    public static Object e(ix2 p0) { return null; }
    public static Object f(ix2 p0) { return null; }
    public static Object g(ix2 p0) { return null; }
    public static Object h(ix2 p0) { return null; }
    public static Object i(ix2 p0) { return null; }
    public static Object j(ix2 p0) { return null; }
    public static Object k(ix2 p0) { return null; }
    public static Object l(ix2 p0) { return null; }
    public static Object m(ix2 p0) { return null; }
    public static Object n(ix2 p0) { return null; }
    public static Object o(ix2 p0) { return null; }
    public static Object p(ix2 p0) { return null; }
    public static Object q(ix2 p0) { return null; }
    public static Object r(ix2 p0) { return null; }
    public static Object s(ix2 p0) { return null; }
    public static Object t(ix2 p0) { return null; }
    public static Object u(ix2 p0) { return null; }
    public static Object v(ix2 p0) { return null; }
    public static Object w(ix2 p0) { return null; }
}
