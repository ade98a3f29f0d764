// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ll4 {
    public static void a(ll4 p0, g73 p1) { }
    public static void a(ll4 p0, w4_2 p1) { }
}
