// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class s86 {
    public static Object a(s86 p0) { return null; }
    public static Object b(s86 p0) { return null; }
    public static Object c(s86 p0) { return null; }
}
