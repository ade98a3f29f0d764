// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ValueProvider {
    public static Object a(ValueProvider p0) { return null; }
    public static Object b(ValueProvider p0) { return null; }
    public static Object c(ValueProvider p0) { return null; }
}
