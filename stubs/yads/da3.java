// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class da3 {
    public static void a(vt3 p0) { }
    public static String a(da3 p0) { return null; }
}
