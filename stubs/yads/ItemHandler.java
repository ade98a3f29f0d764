// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ItemHandler {
    public static Object a(ItemHandler p0) { return null; }
    public static Object b(ItemHandler p0) { return null; }
    public static Object c(ItemHandler p0) { return null; }
    public static Object d(ItemHandler p0) { return null; }
    public static Object e(ItemHandler p0) { return null; }
    public static Object f(ItemHandler p0) { return null; }
}
