// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ValueHolder {
    public static Object a(ValueHolder p0) { return null; }
    public static Object b(ValueHolder p0) { return null; }
}
