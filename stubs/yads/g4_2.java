// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class g4_2 {
    public static Object a(android.content.Context p0, g4_2 p1) { return null; }
}
