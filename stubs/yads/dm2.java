// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class dm2 {
    public static boolean a(String p0) { return false; }
    public static boolean b(String p0) { return false; }
}
