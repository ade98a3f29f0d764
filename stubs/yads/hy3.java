// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class hy3 {
    public static void a(hy3 p0, iy3 p1) { }
}
