// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class u66 {
    public static int a(m66 p0, m66 p1) { return 0; }
}
