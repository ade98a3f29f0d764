// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class nx2 {
    public static Object a(nx2 p0) { return null; }
    public static Object a(nx2 p0, mo2 p1) { return null; }
    public static Object a(nx2 p0, r9_2 p1) { return null; }
    public static Object b(nx2 p0) { return null; }
    public static Object c(nx2 p0) { return null; }
    public static Object d(nx2 p0) { return null; }
    public static Object e(nx2 p0) { return null; }
    public static Object f(nx2 p0) { return null; }
    public static Object g(nx2 p0) { return null; }
    public static Object h(nx2 p0) { return null; }
    public static Object i(nx2 p0) { return null; }
    public static Object j(nx2 p0) { return null; }
    public static Object k(nx2 p0) { return null; }
    public static Object l(nx2 p0) { return null; }
    public static Object m(nx2 p0) { return null; }
    public static Object n(nx2 p0) { return null; }
    public static Object o(nx2 p0) { return null; }
    public static Object p(nx2 p0) { return null; }
    public static Object q(nx2 p0) { return null; }
    public static Object r(nx2 p0) { return null; }
    public static Object s(nx2 p0) { return null; }
    public static Object t(nx2 p0) { return null; }
    public static Object u(nx2 p0) { return null; }
    public static Object v(nx2 p0) { return null; }
    public static Object w(nx2 p0) { return null; }
    public static Object x(nx2 p0) { return null; }
}
