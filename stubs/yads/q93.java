// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class q93 {
    public static int a(a55 p0, a55 p1) { return 0; }
}
