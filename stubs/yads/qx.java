// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class qx {
    public static n10 a(int p0, hc2 p1, boolean p2, java.util.List p3, ok5 p4, rf4 p5) { return null; }
}
