// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class rq1 {
    public static Object a(ue5 p0, s91 p1) { return null; }
    public static Object b(ue5 p0, s91 p1) { return null; }
}
