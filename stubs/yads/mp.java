// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class mp {
    public static void a(mp p0, w4_2 p1) { }
    public static void a(mp p0, x5_2 p1) { }
}
