// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class jv1 {
    public static Object a(jv1 p0, String p1) { return null; }
}
