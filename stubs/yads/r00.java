// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class r00 {
    public static int a(r00 p0, r00 p1) { return 0; }
}
