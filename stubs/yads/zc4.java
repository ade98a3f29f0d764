// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class zc4 {
    public static Object a(java.util.Set p0, f6_2 p1) { return null; }
}
