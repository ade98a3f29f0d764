// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class y11 {
    public static Object a(yw4 p0, android.graphics.Bitmap p1) { return null; }
}
