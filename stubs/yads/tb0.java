// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class tb0 {
    public static Object a(pb0 p0, Throwable p1) { return null; }
}
