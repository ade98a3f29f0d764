// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ValueGroup {
    public static Object a(ValueGroup p0) { return null; }
    public static Object b(ValueGroup p0) { return null; }
    public static Object c(ValueGroup p0) { return null; }
}
