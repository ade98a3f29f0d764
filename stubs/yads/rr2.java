// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class rr2 {
    public static void a(kotlinx.coroutines.channels.ProducerScope p0, android.graphics.drawable.Drawable p1) { }
}
