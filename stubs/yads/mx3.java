// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class mx3 {
    public static void a(mx3 p0, kw3 p1) { }
    public static void a(mx3 p0, x5_2 p1) { }
}
