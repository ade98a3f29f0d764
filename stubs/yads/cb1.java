// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class cb1 {
    public static Object a(fb1 p0, long p1) { return null; }
}
