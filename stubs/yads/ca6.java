// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ca6 {
    public static Object a(ca6 p0, u86 p1) { return null; }
    public static Object a(ca6 p0, aa6 p1) { return null; }
    public static Object a(ca6 p0, g86 p1) { return null; }
}
