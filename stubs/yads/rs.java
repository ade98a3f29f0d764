// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class rs {
    public static Object a(android.view.View p0, double p1) { return null; }
    public static Object a(android.view.ViewGroup p0, boolean p1) { return null; }
}
