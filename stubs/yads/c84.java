// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class c84 {
    public static Object a(android.content.Context p0) { return null; }
    public static Object a(android.content.Context p0, c84 p1) { return null; }
}
