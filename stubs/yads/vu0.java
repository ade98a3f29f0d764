// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class vu0 {
    public static Object A(vu0 p0) { return null; }
    public static Object B(vu0 p0) { return null; }
    public static Object C(vu0 p0) { return null; }
    public static Object D(vu0 p0) { return null; }
    public static Object E(vu0 p0) { return null; }
    public static Object I(vu0 p0) { return null; }
    public static Object L(vu0 p0) { return null; }
    public static Object N(vu0 p0) { return null; }
    public static Object O(vu0 p0) { return null; }
    public static Object P(vu0 p0) { return null; }
    public static Object R(vu0 p0) { return null; }
    public static Object T(vu0 p0) { return null; }
    public static Object X(vu0 p0) { return null; }
    public static Object a() { return null; }
    public static Object b() { return null; }
    public static Object b(vu0 p0) { return null; }
    public static Object c() { return null; }
    public static Object c(vu0 p0) { return null; }
    public static Object d() { return null; }
    public static Object d(vu0 p0) { return null; }
    public static Object e() { return null; }
    public static Object f() { return null; }
    public static Object g() { return null; }
    public static Object g(vu0 p0) { return null; }
    public static Object h() { return null; }
    public static Object h(vu0 p0) { return null; }
    public static Object i() { return null; }
    public static Object j(vu0 p0) { return null; }
    public static Object k(vu0 p0) { return null; }
    public static Object m(vu0 p0) { return null; }
    public static Object n(vu0 p0) { return null; }
    public static Object q(vu0 p0) { return null; }
    public static Object r(vu0 p0) { return null; }
    public static Object t(vu0 p0) { return null; }
    public static Object v(vu0 p0) { return null; }
    public static Object w(vu0 p0) { return null; }
    public static Object y(vu0 p0) { return null; }
}
