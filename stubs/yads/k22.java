// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class k22 {
    public static Object a(Object p0) { return null; }
}
