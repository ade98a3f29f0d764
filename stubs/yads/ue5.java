// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ue5 {
    public static void c(android.view.View p0) { }
    public static int h() { return 0; }
}
