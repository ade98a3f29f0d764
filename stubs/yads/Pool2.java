// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class Pool2 {
    public static Object a(Pool2 p0) { return null; }
    public static Object b(Pool2 p0) { return null; }
}
