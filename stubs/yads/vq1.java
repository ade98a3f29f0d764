// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class vq1 {
    public static boolean a(double p0) { return false; }
    public static boolean a(java.util.List p0) { return false; }
    public static boolean a(long p0) { return false; }
    public static boolean b(java.util.List p0) { return false; }
    public static boolean b(long p0) { return false; }
    public static boolean c(long p0) { return false; }
}
