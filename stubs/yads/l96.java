// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class l96 {
    public static Object a(l96 p0) { return null; }
    public static Object b(l96 p0) { return null; }
    public static Object c(l96 p0) { return null; }
    public static Object a(l96 p0, u86 p1) { return null; }
    public static Object a(l96 p0, g86 p1) { return null; }
}
