// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class lm1 {
    public static boolean a(double p0) { return false; }
    public static boolean a(long p0) { return false; }
    public static boolean b(double p0) { return false; }
    public static boolean b(long p0) { return false; }
    public static boolean c(Double p0) { return false; }
}
