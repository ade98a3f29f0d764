// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ViewFactory {
    public static android.view.View a(ViewFactory p0) { return null; }
    public static android.view.View b(ViewFactory p0) { return null; }
    public static android.view.View c(ViewFactory p0) { return null; }
    public static android.view.View d(ViewFactory p0) { return null; }
    public static android.view.View e(ViewFactory p0) { return null; }
    public static android.view.View f(ViewFactory p0) { return null; }
    public static android.view.View g(ViewFactory p0) { return null; }
    public static android.view.View h(ViewFactory p0) { return null; }
    public static android.view.View i(ViewFactory p0) { return null; }
    public static android.view.View j(ViewFactory p0) { return null; }
    public static android.view.View k(ViewFactory p0) { return null; }
    public static android.view.View l(ViewFactory p0) { return null; }
    public static android.view.View m(ViewFactory p0) { return null; }
    public static android.view.View n(ViewFactory p0) { return null; }
    public static android.view.View o(ViewFactory p0) { return null; }
    public static android.view.View p(ViewFactory p0) { return null; }
    public static android.view.View q(ViewFactory p0) { return null; }
}
