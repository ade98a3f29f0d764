// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class h41 {
    public static Object a(h41 p0, int p1, pw1 p2) { return null; }
}
