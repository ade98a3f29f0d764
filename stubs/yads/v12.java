// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class v12 {
    public static Object a(v12 p0, tv_2 p1) { return null; }
}
