// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ww1 {
    public static kotlin.Unit a(ww1 p0, dv0 p1, w52 p2, android.view.View p3, jv0 p4, nn1 p5) { return null; }
    public static boolean a(ww1 p0, uv p1, android.view.View p2, jv0 p3) { return false; }
    public static kotlin.Unit b(ww1 p0, dv0 p1, w52 p2, android.view.View p3, jv0 p4, nn1 p5) { return null; }
    public static boolean b(ww1 p0, uv p1, android.view.View p2, jv0 p3) { return false; }
}
