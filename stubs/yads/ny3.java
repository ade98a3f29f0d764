// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ny3 {
    public static void a(ny3 p0, java.util.List p1) { }
    public static void a(ny3 p0, ec0 p1) { }
    public static void a(ny3 p0, oy3 p1) { }
    public static void a(ny3 p0, w4_2 p1) { }
}
