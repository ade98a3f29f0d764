// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class s16 {
    public static Object a(android.widget.ImageView p0, android.view.View p1) { return null; }
}
