// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class d85 {
    public static void a(d85 p0, android.animation.ValueAnimator p1) { }
    public static Object a(d85 p0, Boolean p1) { return null; }
    public static void b(d85 p0, android.animation.ValueAnimator p1) { }
    public static Object b(d85 p0, Boolean p1) { return null; }
}
