// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class Pool {
    public static Object a(Pool p0) { return null; }
    public static Object b(Pool p0) { return null; }
    public static Object c(Pool p0) { return null; }
}
