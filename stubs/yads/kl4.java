// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class kl4 {
    public static void a(kl4 p0, x5_2 p1) { }
}
