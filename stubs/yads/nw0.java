// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class nw0 {
    public static Object a(app.dispatch.NavigationEventFactory p0, Object p1) { return null; }
    public static Object b(app.dispatch.NavigationEventFactory p0, Object p1) { return null; }
    public static Object c(app.dispatch.NavigationEventFactory p0, Object p1) { return null; }
    public static Object d(app.dispatch.NavigationEventFactory p0, Object p1) { return null; }
    public static Object a(android.view.View.OnClickListener p0, android.view.View p1) { return null; }
}
