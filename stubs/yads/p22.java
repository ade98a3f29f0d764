// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class p22 {
    public static Object a(p22 p0, y12 p1) { return null; }
}
