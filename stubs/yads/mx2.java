// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class mx2 {
    public static Object a(mx2 p0, ry3 p1) { return null; }
}
