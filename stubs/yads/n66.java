// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class n66 {
    public static int a(n66 p0, n66 p1) { return 0; }
}
