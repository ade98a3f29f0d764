// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class Clock2 {
    public static Object a(Clock2 p0) { return null; }
    public static Object a(Clock2 p0, CountItem p1) { return null; }
    public static Object a(Clock2 p0, EntryBox p1, EntryDetail p2) { return null; }
    public static Object a(Clock2 p0, ItemEntry p1, ItemDetail p2) { return null; }
    public static Object a(Clock2 p0, LayoutItem p1) { return null; }
    public static Object a(Clock2 p0, LayoutItem p1, CountDetail p2) { return null; }
    public static Object a(Clock2 p0, TextItem p1) { return null; }
    public static Object b(Clock2 p0) { return null; }
    public static Object c(Clock2 p0) { return null; }
    public static Object d(Clock2 p0) { return null; }
    public static Object e(Clock2 p0) { return null; }
    public static Object f(Clock2 p0) { return null; }
    public static Object g(Clock2 p0) { return null; }
    public static Object h(Clock2 p0) { return null; }
    public static Object i(Clock2 p0) { return null; }
    public static Object j(Clock2 p0) { return null; }
    public static Object k(Clock2 p0) { return null; }
    public static Object l(Clock2 p0) { return null; }
    public static Object m(Clock2 p0) { return null; }
    public static Object n(Clock2 p0) { return null; }
    public static Object o(Clock2 p0) { return null; }
    public static Object p(Clock2 p0) { return null; }
    public static Object q(Clock2 p0) { return null; }
    public static Object r(Clock2 p0) { return null; }
    public static Object s(Clock2 p0) { return null; }
    public static Object t(Clock2 p0) { return null; }
    public static Object u(Clock2 p0) { return null; }
    public static Object v(Clock2 p0) { return null; }
    public static Object w(Clock2 p0) { return null; }
}
