// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class h50 {
    public static Object a(g50 p0) { return null; }
}
