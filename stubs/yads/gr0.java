// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class gr0 {
    public static java.util.List a(yq0 p0, int[] p1, int p2, ik5 p3, int[] p4) { return null; }
    public static java.util.List a(yq0 p0, String p1, int p2, ik5 p3, int[] p4) { return null; }
}
