// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class nw2 {
    public static Object a(nw2 p0) { return null; }
    public static Object b(nw2 p0) { return null; }
    public static Object c(nw2 p0) { return null; }
    public static Object d(nw2 p0) { return null; }
    public static Object e(nw2 p0) { return null; }
    public static Object f(nw2 p0) { return null; }
    public static Object g(nw2 p0) { return null; }
    public static Object h(nw2 p0) { return null; }
    public static Object i(nw2 p0) { return null; }
    public static Object j(nw2 p0) { return null; }
    public static Object k(nw2 p0) { return null; }
    public static Object l(nw2 p0) { return null; }
    public static Object m(nw2 p0) { return null; }
    public static Object n(nw2 p0) { return null; }
    public static Object o(nw2 p0) { return null; }
    public static Object p(nw2 p0) { return null; }
    public static Object q(nw2 p0) { return null; }
    public static Object r(nw2 p0) { return null; }
    public static Object s(nw2 p0) { return null; }
    public static Object t(nw2 p0) { return null; }
    public static Object u(nw2 p0) { return null; }
    public static Object v(nw2 p0) { return null; }
    public static Object w(nw2 p0) { return null; }
}
