// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class tv5 {
    public static Object a(android.content.Context p0) { return null; }
}
