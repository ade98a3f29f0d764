// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public interface vl2 {
    g26 a(android.view.ViewGroup p0, ul2 p1, tl2 p2);
    n10 a(int p0, hc2 p1, boolean p2, java.util.List p3, ok5 p4, rf4 p5);
}
