// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ge2 {
    public static Object a(java.util.Map.Entry p0) { return null; }
}
