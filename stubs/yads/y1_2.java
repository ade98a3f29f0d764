// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class y1_2 {
    public static Object a(android.app.Application p0) { return null; }
}
