// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class wo4 {
    public static void a(wo4 p0, androidx.lifecycle.LifecycleOwner p1, androidx.lifecycle.Lifecycle.Event p2) { }
}
