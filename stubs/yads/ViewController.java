// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ViewController {
    public static Object a(ViewController p0, android.view.View p1, Callback3 p2, Binder2 p3, CallbackHolder p4, Object p5) { return null; }
    public static Object b(ViewController p0, android.view.View p1, Callback3 p2, Binder2 p3, CallbackHolder p4, Object p5) { return null; }
}
