// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ec0 {
    public static Object a(ec0 p0, kz3 p1) { return null; }
}
