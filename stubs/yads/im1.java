// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class im1 {
    public static Object a(dv0 p0, d62 p1) { return null; }
    public static Object a(hq1 p0) { return null; }
}
