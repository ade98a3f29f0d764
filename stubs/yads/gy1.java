// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class gy1 {
    public static int a(dy1 p0, dy1 p1) { return 0; }
}
