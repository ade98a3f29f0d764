// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class dv0 {
    public static Object a(java.util.List p0, jv0 p1) { return null; }
    public static Object a(java.util.List p0, ke1 p1) { return null; }
    public static Object b(dv0 p0) { return null; }
    public static Object c(dv0 p0) { return null; }
    public static Object d(dv0 p0) { return null; }
}
