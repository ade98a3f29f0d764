// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class e53 {
    public static Object a(n43 p0) { return null; }
}
