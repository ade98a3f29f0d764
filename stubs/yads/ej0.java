// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ej0 {
    public static Object A(ej0 p0) { return null; }
    public static Object B(ej0 p0) { return null; }
    public static Object C(ej0 p0) { return null; }
    public static Object D(ej0 p0) { return null; }
    public static Object F(ej0 p0) { return null; }
    public static Object G(ej0 p0) { return null; }
    public static Object a(nf.i_2 p0) { return null; }
    public static Object a(ej0 p0) { return null; }
    public static c53 a(ej0 p0, uk0 p1) { return null; }
    public static Object b(nf.i_2 p0) { return null; }
    public static Object b(ej0 p0) { return null; }
    public static Object d(ej0 p0) { return null; }
    public static Object e(ej0 p0) { return null; }
    public static Object f(ej0 p0) { return null; }
    public static Object g(ej0 p0) { return null; }
    public static Object h(ej0 p0) { return null; }
    public static Object i(ej0 p0) { return null; }
    public static Object j(ej0 p0) { return null; }
    public static Object k(ej0 p0) { return null; }
    public static Object l(ej0 p0) { return null; }
    public static Object m(ej0 p0) { return null; }
    public static Object n(ej0 p0) { return null; }
    public static Object o(ej0 p0) { return null; }
    public static Object p(ej0 p0) { return null; }
    public static Object q(ej0 p0) { return null; }
    public static Object r(ej0 p0) { return null; }
    public static Object s(ej0 p0) { return null; }
    public static Object t(ej0 p0) { return null; }
    public static Object u(ej0 p0) { return null; }
    public static Object w(ej0 p0) { return null; }
    public static Object x(ej0 p0) { return null; }
    public static Object y(ej0 p0) { return null; }
    public static Object z(ej0 p0) { return null; }
}
