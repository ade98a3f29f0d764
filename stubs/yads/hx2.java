// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class hx2 {
    public static Object a(hx2 p0) { return null; }
    public static Object b(hx2 p0) { return null; }
}
