// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class wx2 {
    public static Object a(wx2 p0) { return null; }
    public static Object b(wx2 p0) { return null; }
    public static Object c(wx2 p0) { return null; }
    public static Object d(wx2 p0) { return null; }
}
