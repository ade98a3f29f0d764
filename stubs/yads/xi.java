// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class xi {
    public static Object a(kotlin.jvm.functions.Function2 p0, Object p1, Object p2) { return null; }
}
