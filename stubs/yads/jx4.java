// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class jx4 {
    public static Object a(android.view.Display p0, android.graphics.Point p1, jx4 p2) { return null; }
}
