// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class RectHelper2 {
    public static Object a(androidx.transition.a0_2 p0, int[] p1) { return null; }
    public static Object b(androidx.transition.a0_2 p0, int[] p1) { return null; }
}
