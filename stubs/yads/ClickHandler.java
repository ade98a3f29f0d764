// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ClickHandler {
    public static void a(ClickHandler p0, android.view.View p1) { }
    public static void b(ClickHandler p0, android.view.View p1) { }
}
