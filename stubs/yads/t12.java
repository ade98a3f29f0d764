// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class t12 {
    public static Object a(t12 p0) { return null; }
    public static Object a(t12 p0, u12 p1) { return null; }
    public static Object b(t12 p0) { return null; }
}
