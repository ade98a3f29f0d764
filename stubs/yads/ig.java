// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ig {
    public static Object a(ig p0, Throwable p1) { return null; }
}
