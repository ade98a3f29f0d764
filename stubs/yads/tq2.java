// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class tq2 {
    public static boolean b(int p0, int p1, int p2, int p3, int p4) { return false; }
}
