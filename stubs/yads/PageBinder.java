// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class PageBinder {
    public static Object a(Owner2 p0, PageBinder p1, Scope p2, Binder2 p3, app.dispatch.CloseCallback p4) { return null; }
}
