// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class lu {
    public static int a(hc2 p0, hc2 p1) { return 0; }
}
