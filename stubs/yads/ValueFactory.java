// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ValueFactory {
    public static Object a(ValueFactory p0) { return null; }
    public static Object b(ValueFactory p0) { return null; }
    public static Object c(ValueFactory p0) { return null; }
    public static Object d(ValueFactory p0) { return null; }
}
