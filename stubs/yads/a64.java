// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class a64 {
    public static Object a(a64 p0) { return null; }
}
