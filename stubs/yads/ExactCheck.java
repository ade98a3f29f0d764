// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ExactCheck {
    public static boolean a(java.util.List p0) { return false; }
    public static boolean c(long p0) { return false; }
}
