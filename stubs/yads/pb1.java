// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class pb1 {
    public static Object a(dc1 p0, android.graphics.Bitmap p1) { return null; }
    public static Object a(dc1 p0, android.graphics.drawable.Drawable p1) { return null; }
}
